// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException under its own name (the same signal as AbortFlowSignal).
package unnamed

class AbortFlowException(owner: Any?) : AbortFlowSignal(owner)
