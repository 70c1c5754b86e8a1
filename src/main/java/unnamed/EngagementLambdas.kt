// The R8 lambda classes EngagementUiUtils.kt's composables build: the action row's callbacks, the
// restart lambdas that recompose each composable with its arguments, the tabs, the feed list and the
// message effect.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.ralrivan.core.model.EngagementAction
import net.ralrivan.core.model.EngagementBox
import net.ralrivan.core.model.EngagementFeed
import net.ralrivan.core.model.MemberTask

/** The engagement box card: ComposeContent's default kind. */
typealias BoxContentLambda = ComposeContent

/** The action row's buttons: 0 start watching, 1 remove the picked proof, 2 declare the action done. */
class ActionCallback(val viewModel: ViewModelBase, val action: EngagementAction, val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> viewModel.startWatch(action.id)
            1 -> viewModel.removeProof(action.id)
            else -> viewModel.markDone(action.id)
        }
    }
}

/** The comment helper's link: asks for an AI draft and puts it in the row's draft text. */
class ActionDraftCallback(val viewModel: ViewModelBase, val action: EngagementAction, val draft: MutableState<Any?>, val index: Int) :
    () -> Unit {
    override fun invoke() {
        viewModel.requestDraft(action.id) { draft.value = it }
    }
}

/** Copies the draft text to the clipboard. */
class ContextValueAction(val index: Int, val context: Context, val draft: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", draft.value as String))
    }
}

/** The picked proof image (a content Uri, null when the picker was closed) goes to the ViewModel. */
class ProofPickCallback(val viewModel: ViewModelBase, val action: EngagementAction, val context: Context, val index: Int) :
    (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        viewModel.onProofPicked(action, uri as Uri?, context)
        return Unit
    }
}

/** The launcher's result callback, handing the Uri to onPick. */
class CallbackWrapper(val onPick: (Any?) -> Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = onPick(result)
}

/** Opens the photo picker for an image. */
class LaunchCallback(val index: Int, val launcher: ActivityResultLauncher<Any?>) : () -> Unit {
    override fun invoke() {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}

/** Recomposes EngagementActionItem with its arguments. */
class ActionItemRestarter(
    val box: EngagementBox, val action: EngagementAction, val state: MemberState, val viewModel: ViewModelBase, val context: Context,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        EngagementActionItem(box, action, state, viewModel, context, composer, changed or 1)
}

/** Recomposes 4 MemberTaskItem, 5 EngagementBoxContent, 6 MediaPreviewItem with their arguments. */
class RestartLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val changed: Int, val index: Int) :
    (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = changed or 1
        when (index) {
            4 -> MemberTaskItem(first as MemberTask, second as MemberState, third as ViewModelBase, fourth as Context, composer, flags)
            5 -> EngagementBoxContent(first as EngagementBox, second as MemberState, third as ViewModelBase, fourth as Context, composer, flags)
            else -> MediaPreviewItem(first as MediaInfo?, second as String, third as (Any?) -> Any?, fourth as () -> Unit, composer, flags)
        }
    }
}

/** 25: the tab row's two tabs (boxes, tasks); 26: recomposes EngagementScreen with its arguments. */
class PairLambda private constructor(val changed: Int, val index: Int, val first: Any?, val second: Any?) : (Composer, Int) -> Unit {
    constructor(index: Int, viewModel: ViewModelBase, uiState: State<*>) : this(0, index, viewModel, uiState)

    constructor(changed: Int, index: Int, modifier: Modifier?, viewModel: ViewModelBase?) : this(changed, index, modifier as Any?, viewModel)

    override fun invoke(composer: Composer, ignored: Int) {
        if (index == 26) {
            EngagementScreen(first as Modifier?, second as ViewModelBase?, composer, changed or 1)
            return
        }
        val viewModel = first as ViewModelBase
        val tab = ((second as State<*>).value as MemberState).tab
        inComposer(composer) {
            for (entry in EngagementTab.entries) {
                Tab(selected = tab == entry, onClick = { viewModel.selectTab(entry) },
                    text = { Text(if (entry == EngagementTab.BOXES) "\u0628\u0627\u06a9\u0633\u200c\u0647\u0627" else "\u062a\u0633\u06a9\u200c\u0647\u0627") })
            }
        }
    }
}

/**
 * The feed list: on the boxes tab the autopilot switch, the boxes, the hidden boxes (to show again)
 * and the closed-boxes note; on the tasks tab the member's tasks. A first load shows a loading row,
 * a failed one the retry row.
 */
class FeedListContent(val feed: EngagementFeed?, val uiState: State<*>, val viewModel: ViewModelBase, val context: Context, val index: Int) :
    (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as MemberState
        val viewModel = viewModel
        if (state.tab == EngagementTab.TASKS) {
            scope.items(state.tasks.orEmpty() as List<MemberTask>) { task ->
                MemberTaskItem(task, state, viewModel, LocalContext.current, currentComposer, 0)
            }
            return
        }
        if (feed == null) {
            scope.item {
                if (state.isLoading) {
                    AppCards.loadingRow(null, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026", currentComposer, 0, 1)
                } else {
                    (ComposeRenderLambda(16, Reloader { viewModel.refresh() }) as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0)
                }
            }
            return
        }
        if (feed.autopilot.platform) {
            scope.item {
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text("\u0627\u0646\u062c\u0627\u0645 \u062e\u0648\u062f\u06a9\u0627\u0631 \u06a9\u0627\u0631\u0647\u0627")
                    Switch(checked = feed.autopilot.member, onCheckedChange = { viewModel.setAutopilot(it) })
                }
            }
        }
        if (feed.boxes.isEmpty()) {
            scope.item { ComposeScreenLambda(29).invoke(this, currentComposer, 0) }
        }
        scope.items((feed.boxes + feed.hidden) as List<EngagementBox>) { box ->
            EngagementBoxContent(box, state, viewModel, LocalContext.current, currentComposer, 0)
        }
        scope.item { (ComposeRenderLambda(17, feed) as Function3<Any?, Any?, Any?, Any?>)(this, currentComposer, 0) }
    }
}

/** Shows the state's message or error on the snackbar host, then clears it in the ViewModel. */
class MessageEffectBlock(val hostState: MessageHostState, val viewModel: ViewModelBase, val uiState: State<*>, val unused: Any?, val index: Int) :
    (Any?, Any?) -> Any? {
    private val block: suspend (Any?) -> Unit = {
        val state = uiState.value as MemberState
        val text = state.error ?: state.message
        if (text != null) {
            // Shown first: clearing it changes the effect's keys, which cancels the effect (and a snackbar still showing).
            hostState.showSnackbar(text)
            viewModel.consumeMessage()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}
