package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** PayoutViewModel's start-up job: once the stored session has been read, the splash screen may go. */
class PayoutViewModelJob(
    private val viewModel: PayoutViewModel,
    completion: Continuation<Any?>?,
    index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.owner.sessionState.first()
        viewModel.visibleState.value = true
    }
}
