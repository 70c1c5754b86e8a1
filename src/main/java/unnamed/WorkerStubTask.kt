/*
 * Delegates to the worker's doWork unless mode is 0, which throws IllegalStateException instead.
 */
package unnamed

import androidx.work.CoroutineWorker

class WorkerStubTask(
    private val worker: CoroutineWorker,
    private val mode: Int,
) {
    suspend fun run(): Any? {
        return if (mode == 0) {
            throw IllegalStateException("Not implemented")
        } else worker.doWork()
    }
}
