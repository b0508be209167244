// Stand-in for kotlinx.coroutines.flow.FlowCollector: it is a FlowCollector, and emit delivers the
// value.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

interface FlowEmitCollector : FlowCollector<Any?>
