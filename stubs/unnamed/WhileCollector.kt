// Stand-in for the collector of kotlinx's collectWhile/transformWhile under the name WhileCollector:
// each value goes to transform (run on the downstream collector, which it may emit to); when it
// returns false, collection stops with an AbortFlowSignal owned by this collector.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class WhileCollector(
    @JvmField val mode: Int,
    @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Boolean,
    @JvmField val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (!downstream.transform(value)) {
            throw AbortFlowSignal(this)
        }
    }
}
