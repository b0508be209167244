// Stand-in for the collector of kotlinx's distinctUntilChangedBy under the name ForwardingCollector:
// mode 1 passes a value on only when its key (conversion of the value) differs from the key of the
// value passed before; state holds that key for one collect call.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ForwardingCollector(
    @JvmField val state: SharedRef,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val conversion: suspend (Any?) -> Any?,
    @JvmField val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val key = conversion(value)
        val previous = state.value
        if (previous === SharedRef.UNSET || previous != key) {
            state.value = key
            downstream.emit(value)
        }
    }
}
