// Stand-in for kotlinx.coroutines' flow { } builder under the name the code calls (variant 3): a
// cold flow that runs its block for each collector.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowFactory(@Suppress("unused") private val variant: Int, private val block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        block(collector)
    }
}
