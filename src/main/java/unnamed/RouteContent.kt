package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.ralrivan.MainActivity

/**
 * The app's root content (MainActivity's `RouteContent(this, route, 0)`): the right-to-left theme around the
 * flow of screens; `route` (from a notification) picks the first main screen.
 */
class RouteContent(private val activity: MainActivity, private val route: String?, tag: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { Root(activity, route) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

@Composable
private fun Root(activity: MainActivity, route: String?) {
    RalrivanTheme {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            ComposeUiHelpers.LoadingLabel(null, null, currentComposer, 0, 3)
        }
    }
}
