// The app's design-system controls as the mission card calls them: a status chip, a secondary
// (outlined) button and a primary button that shows progress while its action runs.
@file:JvmName("Widgets")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A small rounded label in [color] on a faint fill of the same colour. */
@Composable
fun statusChip(text: String, color: Long, modifier: Modifier?) {
    val tint = Color(color.toULong())
    Surface(modifier ?: Modifier, shape = MaterialTheme.shapes.small, color = tint.copy(alpha = 0.12f), contentColor = tint) {
        Text(text, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
fun secondaryButton(label: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) {
    OutlinedButton(onClick, modifier ?: Modifier, enabled) { Text(label) }
}

/** A filled button; while [loading] it shows a spinner beside the label and takes no clicks. */
@Composable
fun primaryButton(label: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, loading: Boolean = false) {
    Button(onClick, modifier ?: Modifier, enabled && !loading) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(16.dp).padding(end = 0.dp), strokeWidth = 2.dp)
            }
            Text(label, Modifier.padding(start = if (loading) 8.dp else 0.dp))
        }
    }
}

/** Selectable left-to-right text (ButtonLayout.emphasizedText), as the challenge board calls it. */
@JvmName("ltrText")
@Composable
fun widgetsLtrText(text: String, modifier: Modifier? = null, style: TextStyle, color: Long = 16L, maxLines: Int = Int.MAX_VALUE) =
    emphasizedText(text, modifier ?: Modifier, style, color, maxLines)

/** The filled action button (ButtonLayout.primaryButton), as the account-status card calls it. */
@JvmName("button")
@Composable
fun widgetsButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, loading: Boolean = false) =
    primaryButton(text, onClick, modifier ?: Modifier, enabled, loading)

/** The light text button (ButtonLayout.textButton), as the search notice calls it. */
@JvmName("textButton")
@Composable
fun widgetsTextButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true) =
    textButton(text, onClick, modifier ?: Modifier, enabled)
