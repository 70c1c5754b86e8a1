/*
 * Runs one attempt for a RetryOwner in a way chosen by mode. Mode 0 executes the owner's action
 * and turns errors into an ErrorResult, and any other mode probes the owner and scores the
 * response. Both ways label the result with the retry policy's attempt count when flag is true,
 * and otherwise with the constructor's attempt.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class RetryResultTask(
    private val owner: RetryOwner,
    private val attempt: Int,
    private val mode: Int,
) {
    suspend fun run(flag: Boolean): Any {
        return if (mode == 0) computeA(flag) else computeB(flag)
    }

    private suspend fun computeA(flag: Boolean): ResultPair {
        return try {
            val result = owner.execute(flag)
            ResultPair(namedResult = result, success = flag)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than wrapped, so the coroutine still cancels.
            throw e
        } catch (t: Throwable) {
            val label = if (flag) owner.retryPolicy().attemptCount() else attempt
            ResultPair(namedResult = ErrorResult(label, t), success = flag)
        }
    }

    private suspend fun computeB(flag: Boolean): ProfileResult {
        val response = owner.probeFlow.value.probe(ProbeRequest(kind = 3, value = null))
        // A null response scores 0, and any other response scores its hashCode.
        val score = when {
            response == null -> 0
            else -> response.hashCode()
        }
        val trackedAttempts = if (flag) owner.retryPolicy().attemptCount() else attempt
        return ProfileResult(value = score, attemptCount = trackedAttempts, body = response)
    }
}
