// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under the name AbortFlowSignal:
// thrown by a collector to stop collection early; owner says which collector threw it.
package unnamed

import java.util.concurrent.CancellationException

open class AbortFlowSignal(@JvmField val owner: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        // No stack trace: the signal is control flow, thrown and caught in the same operator.
        stackTrace = emptyArray()
        return this
    }
}
