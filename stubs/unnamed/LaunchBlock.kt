// Stand-in for the job block of activity-compose's predictive back handler (OnBackInstance) under
// the name LaunchBlock (kind 11): while the callback is enabled it hands the back events of the
// instance's channel, as a flow, to onBack, and fails when onBack returns without collecting them.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

class LaunchBlock(
    @JvmField val callback: EventSource,
    @JvmField val onBack: ClickHandler,
    @JvmField val instance: SelectionLayoutHandle,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        if (callback.isEnabled) {
            var completed = false
            val events = (instance.anchor as ReceiveChannel<Any?>).consumeAsFlow().onCompletion { completed = true }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> onBack.invoke(events, continuation) }
            check(completed) { "You must collect the progress flow" }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
