package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.File
import net.ralrivan.core.model.CommentDraft
import net.ralrivan.core.model.EngagementAction
import net.ralrivan.core.model.EngagementFeed
import net.ralrivan.core.network.AutopilotRequest
import net.ralrivan.core.network.DeclareRequest

/** The engagement screen's two tabs. */
enum class EngagementTab { BOXES, TASKS }

/** A proof image picked for an action: while it loads, its path, its model for the image, size, error. */
data class MediaInfo(
    val loading: Boolean = false,
    val path: String = "",
    val model: Any? = null,
    val sizeBytes: Long = 0L,
    val error: String? = null,
)

/**
 * The engagement screen's state: the feed of boxes (fromCache when it is the stored copy) and the
 * member's tasks, a message and an error to show, the tab, the action being submitted, the picked
 * proofs by action id, and the seconds ticked since the screen opened (watch countdowns).
 */
data class EngagementUiState(
    val isLoading: Boolean = true,
    val fromCache: Boolean = false,
    val feed: EngagementFeed? = null,
    val tasks: List<*>? = null,
    val message: String? = null,
    val error: String? = null,
    val tab: EngagementTab = EngagementTab.BOXES,
    val submittingActionId: Long = 0L,
    val mediaByAction: Map<Long, MediaInfo> = emptyMap(),
    val ticks: Long = 0L,
) {
    /** The clock tick the box card reads (so its countdown recomposes each second). */
    @JvmField val timestamp: Long = ticks

    companion object {
        /** copy() with the fields whose bit is set in mask (1 isLoading ... 512 ticks) kept. */
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            s: EngagementUiState, isLoading: Boolean, fromCache: Boolean, feed: EngagementFeed?, tasks: List<*>?,
            message: String?, error: String?, tab: EngagementTab?, submittingActionId: Long, mediaByAction: Map<*, *>?,
            ticks: Long, mask: Int,
        ) = EngagementUiState(
            if (mask and 1 != 0) s.isLoading else isLoading,
            if (mask and 2 != 0) s.fromCache else fromCache,
            if (mask and 4 != 0) s.feed else feed,
            if (mask and 8 != 0) s.tasks else tasks,
            if (mask and 16 != 0) s.message else message,
            if (mask and 32 != 0) s.error else error,
            if (mask and 64 != 0) s.tab else tab!!,
            if (mask and 128 != 0) s.submittingActionId else submittingActionId,
            if (mask and 256 != 0) s.mediaByAction else mediaByAction as Map<Long, MediaInfo>,
            if (mask and 512 != 0) s.ticks else ticks,
        )
    }
}

/**
 * The engagement ViewModel (EngagementUiUtils calls it ViewModelBase, FetchAction EditMessageState):
 * loads the feed and the tasks (FetchAction 22), ticks once a second (FetchAction 23), and runs the
 * box and action calls.
 */
class EngagementCallbacks(val repository: Repository, val sessionGuard: AuthRepository) : ViewModel() {
    val uiState = MutableStateFlow(EngagementUiState())

    init {
        refresh()
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = FetchAction(this, null, 23) as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        viewModelScope.launch(block = FetchAction(this, null, 22) as suspend CoroutineScope.() -> Unit)
    }

    fun selectTab(tab: EngagementTab) = uiState.update { it.copy(tab = tab) }

    fun consumeMessage() = uiState.update { it.copy(message = null, error = null) }

    fun startWatch(actionId: Long) = run(actionId) { startWatch(actionId) }

    fun markDone(actionId: Long) = run(actionId) { completeEngagementAction(actionId, DeclareRequest(uiState.value.mediaByAction[actionId]?.path ?: "")) }

    fun requestDraft(actionId: Long) = run(actionId) { getCommentDraft(actionId) }

    /** The AI comment draft for actionId, handed to onDraft (the action row's draft text); the reload shows the quota left. */
    fun requestDraft(actionId: Long, onDraft: (String) -> Unit) =
        run(actionId, { (it as? CommentDraft)?.draft?.let(onDraft) }) { getCommentDraft(actionId) }

    /** Drops the proof picked for actionId. */
    fun removeProof(actionId: Long) = uiState.update { it.copy(mediaByAction = it.mediaByAction - actionId) }

    /** Copies the picked proof image into the app's cache; its file is shown and its path sent with the action. */
    fun onProofPicked(action: EngagementAction, uri: Uri?, context: Context) {
        if (uri == null) return
        val id = action.id
        uiState.update { it.copy(mediaByAction = it.mediaByAction + (id to MediaInfo(loading = true))) }
        viewModelScope.launch {
            val media = withContext(Dispatchers.IO) {
                runCatching {
                    val file = File(context.cacheDir, "proof-$id.jpg")
                    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                    MediaInfo(path = file.absolutePath, model = file, sizeBytes = file.length())
                }.getOrElse { MediaInfo(error = "\u062e\u0648\u0627\u0646\u062f\u0646 \u0639\u06a9\u0633 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f") }
            }
            uiState.update { it.copy(mediaByAction = it.mediaByAction + (id to media)) }
        }
    }

    fun setHidden(boxId: Long, hidden: Boolean) = run(0L) { if (hidden) hideEngagementBox(boxId) else showEngagementBox(boxId) }

    fun setAutopilot(enabled: Boolean) = run(0L) { setAutopilot(AutopilotRequest(enabled)) }

    /** Runs one server call for actionId, shows its error or reloads the feed, and returns the call's result. */
    private fun run(actionId: Long, onResult: (Any?) -> Unit = {}, call: suspend ApiService.() -> Any?) = viewModelScope.launch {
        uiState.update { it.copy(submittingActionId = actionId, error = null) }
        val result = repository.service.fetch<Any?>(repository.json, call)
        if (result is RequestResult.Failure && result.error.isUnauthorized()) sessionGuard.signOut()
        uiState.update { it.copy(submittingActionId = 0L, error = (result as? RequestResult.Failure)?.error?.message) }
        if (result is RequestResult.Success) {
            onResult(result.value)
            refresh()
        }
    }
}
