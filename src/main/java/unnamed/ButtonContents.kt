package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The sign-in card's button contents (ComposableSingletons). */
object ButtonContents {
    /** The "sign in with the browser" label of the text button. */
    @JvmField
    val browserSignIn: @Composable RowScope.() -> Unit = { Text("ورود با مرورگر") }
}
