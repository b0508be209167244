// Stand-in for kotlinx.coroutines.flow.FlowCollector, whose emit is also
// called n: it is a FlowCollector, so either name delivers the value.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface FlowEmitCollector : FlowCollector<Any?> {
    suspend fun n(value: Any?)

    override suspend fun emit(value: Any?) = n(value)
}
