// The tasks' proof submission on the engagement ViewModel (its tasks tab; MemberTaskContent's submit button).
@file:JvmName("TaskProofs")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.ralrivan.core.model.MemberTask
import net.ralrivan.core.network.SubmitProofRequest

/**
 * Sends the proof (link and text) for [task]: the task's submit button shows progress meanwhile; the
 * server's refusal (an empty link where a public proof is required) shows as the error, a success
 * reloads the tasks with their new review status.
 */
fun EngagementCallbacks.submitProof(task: MemberTask, proofUrl: String, proofText: String) = viewModelScope.launch {
    uiState.update { it.copy(submittingActionId = task.taskId, error = null) }
    val result = repository.service.fetch<Any?>(repository.json) { submitProof(SubmitProofRequest(task.taskId, proofUrl.trim(), proofText.trim())) }
    if (result is RequestResult.Failure && result.error.isUnauthorized()) sessionGuard.signOut()
    uiState.update { it.copy(submittingActionId = 0L, error = (result as? RequestResult.Failure)?.error?.message) }
    if (result is RequestResult.Success) refresh()
}
