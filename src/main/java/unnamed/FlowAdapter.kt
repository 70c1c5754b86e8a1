/*
 * Adapts one of four source shapes into a Flow, picking the collection path from kind: an
 * AdapterProgram, a suspend block over a collector, a ZipWatch, or an array of flows merged
 * together. The source is cast unchecked on each collect, so a kind that does not match its source
 * fails with ClassCastException only when collection starts.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(val kind: Int, val source: Any) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val program = source as AdapterProgram<Any?>
                program.collect(ForwardingCollector(collector, 0))
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = source as suspend FlowCollector<Any?>.() -> Unit
                val collectorImpl = ZipCollectorImpl(collector, coroutineContext)
                // close runs in finally, so the collector wrapper is closed even when the block
                // throws or is cancelled.
                try {
                    block(collectorImpl)
                } finally {
                    collectorImpl.close()
                }
            }
            2 -> {
                val job = ValueRef()
                @Suppress("UNCHECKED_CAST")
                val watch = source as ZipWatch<Any?>
                // A fresh ValueRef is made for every collect, so repeated collections do not share
                // it.
                val handshake = ZipWatchImpl(9, job, collector)
                watch.collect(handshake)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val flows = source as Array<Flow<Any?>>
                val mapper = FlowArrayMapper(1, flows)
                val sourceFlow = MergeHandler(3, null)
                val merge = MergeCollector(flows, mapper, sourceFlow, collector, null)
                // Runs the merge in a child scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val scope = CollectScope(cont, cont.context)
                    ScopeStarter.startOrReturn(scope, true, scope, merge)
                }
            }
        }
    }
}
