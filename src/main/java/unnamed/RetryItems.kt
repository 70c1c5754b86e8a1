// The retry item of the app's lists: shown in place of a list whose load failed.
@file:JvmName("RetryItems")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A centred "try again" button that runs [onRetry]. */
@Composable
fun retryItem(modifier: Modifier?, onRetry: () -> Unit) {
    Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 12.dp), contentAlignment = Alignment.Center) {
        OutlinedButton(onClick = onRetry) { Text("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647") }
    }
}
