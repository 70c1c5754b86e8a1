// The library composables EngagementUiUtils.kt calls in compiled form (with the call site's composer),
// under the holder names R8 gave them. Plain Kotlin can't call a composable, so each facade runs the
// real one inside a composable lambda invoked with that composer.
@file:JvmName("EngagementComposables")

package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Runs [content] in the composition of [composer] (a composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
fun <T> inComposer(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

object StateCollectors {
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> = inComposer(composer) { flow.collectAsState() }
}

object MessageEffects {
    @Suppress("UNCHECKED_CAST")
    fun show(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) =
        inComposer(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
}

object MessageHost {
    fun show(state: SnackbarHostState, modifier: Modifier, snackbar: Any?, composer: Composer, changed: Int) =
        inComposer(composer) { SnackbarHost(state, modifier) }
}

object TabRows {
    @Suppress("UNCHECKED_CAST")
    fun tabRow(selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any, composer: Composer, changed: Int) =
        inComposer(composer) { PrimaryTabRow(selectedTabIndex = selected) { (tabs as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) } }
}

object LazyLists {
    @Suppress("UNCHECKED_CAST")
    fun column(modifier: Modifier, state: Any?, contentPadding: PaddingValues, arrangement: Arrangement.Vertical, alignment: Any?,
        fling: Any?, reverse: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int) =
        inComposer(composer) {
            LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = arrangement, content = content as LazyListScope.() -> Unit)
        }
}

object RemoteImage {
    /** coil's AsyncImage; the call site's mask gives contentScale, the crop of a thumbnail. */
    fun show(model: Any?, description: String?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        inComposer(composer) { AsyncImage(model, description, modifier, contentScale = ContentScale.Crop) }
}

object LauncherOps {
    @Suppress("UNCHECKED_CAST")
    fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: (Any?) -> Any?, composer: Composer): ActivityResultLauncher<Any?> =
        inComposer(composer) {
            rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>) { onResult(it) }
        }
}

object AppCards {
    /** [content] is a remembered ComposableLambda (Kotlin's `as Function3` would refuse it: it counts as arity 2). */
    fun card(modifier: Modifier?, padding: PaddingValues?, border: Color?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Cards.card(modifier, padding, border, content as ComposableLambda, composer, changed, defaults)

    fun loadingRow(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) =
        ComposeUiHelpers.LoadingLabel(modifier, text, composer, changed, defaults)
}
