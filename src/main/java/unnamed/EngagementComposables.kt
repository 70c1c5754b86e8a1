// The app cards EngagementUiUtils.kt calls, and inComposer for the tab row's tabs. The library composables
// it calls in compiled form are Java facades (StateCollectors, MessageEffects, MessageHost, TabRows,
// LazyLists, RemoteImage, LauncherOps) that hand the call site's Composer/$changed/$default on.
@file:JvmName("EngagementComposables")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Runs [content] in the composition of [composer] (a composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
fun <T> inComposer(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

object AppCards {
    /** [content] is a remembered ComposableLambda (Kotlin's `as Function3` would refuse it: it counts as arity 2). */
    fun card(modifier: Modifier?, padding: PaddingValues?, border: Color?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Cards.card(modifier, padding, border, content as ComposableLambda, composer, changed, defaults)

    fun loadingRow(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        ComposeUiHelpers.LoadingLabel(modifier, text, composer, changed, defaults)
}
