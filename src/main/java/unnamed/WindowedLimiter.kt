/*
 * Holds a packed deadline and lets callers of awaitRange suspend until a non-pending deadline is
 * set, then decodes its lower and upper bounds into a DeadlineRange. createFlow sets the deadline
 * before building the window, so waiters are released before builder.window runs.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class WindowedLimiter : FlowFactory, RangeAwaiter {

    var deadline: Long = 0L
    var waiters: ArrayList<CancellableContinuation<Unit>> = ArrayList()

    override fun createFlow(builder: FlowBuilder, source: WindowSource, deadline: Long): FlowResult {
        setDeadline(deadline)
        val logical = source.windowAt(deadline)
        return builder.window(logical.start, logical.end, EmptyValue.EMPTY, PlacementAction(logical, 2))
    }

    override suspend fun awaitRange(): DeadlineRange {
        // Wait until setDeadline receives a deadline that is no longer pending.
        if (DeadlineBits.isPending(deadline)) {
            var slot: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine { cont ->
                    slot = cont
                    waiters.add(cont)
                }
            } finally {
                // On cancellation this takes the continuation out of the list. After a normal
                // resume, setDeadline has already swapped the list, so the removal finds nothing.
                slot?.let { waiters.remove(it) }
            }
        }
        val bits = deadline
        val lo = DeadlineBits.lower(bits)
        val hi = DeadlineBits.upper(bits)
        // Int.MAX_VALUE marks an unbounded side.
        val lower: IntervalBound =
            if (lo == Int.MAX_VALUE) {
                IntervalBounds.UNBOUNDED
            } else {
                BoundedInterval.requireValid(lo)
                BoundedInterval(lo)
            }
        val upper: IntervalBound =
            if (hi == Int.MAX_VALUE) {
                IntervalBounds.UNBOUNDED
            } else {
                BoundedInterval.requireValid(hi)
                BoundedInterval(hi)
            }
        return DeadlineRange(lower, upper)
    }

    fun setDeadline(newDeadline: Long) {
        deadline = newDeadline
        if (DeadlineBits.isPending(newDeadline)) return
        val pending = waiters
        if (pending.isEmpty()) return
        // The list is replaced before resuming, so removals in awaitRange's finally block and
        // newly added waiters never touch the list being iterated.
        waiters = ArrayList()
        for (waiter in pending) waiter.resume(Unit)
    }
}
