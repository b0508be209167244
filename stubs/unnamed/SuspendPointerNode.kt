// Stand-in for Compose UI's SuspendingPointerInputModifierNode: a pointer input node that runs a
// suspending block (a PointerScope receiver) on the host's main thread, starting it when the first
// event arrives and resuming it with each event in the pass it waits for. Cancelling the gesture
// (or detaching) cancels the block; the next event starts it again.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

open class SuspendPointerNode(var block: suspend PointerScope.() -> Unit) : ModifierChainNode(), PointerInputModifierNode, PointerScope {
    private var job: Job? = null
    private class Waiter(val pass: PointerPass, val cont: CancellableContinuation<PointerEventBatch>)

    private val waiters = ArrayList<Waiter>()
    private var lastEvent = PointerEventBatch(emptyList(), PointerEventBatch.MOVE, KeyModifiers(0), 0)

    override val node: NodeCoordinator
        get() = coordinator ?: layoutNode.innerCoordinator

    override val currentEvent: PointerEventBatch
        get() = lastEvent

    override fun onPointerEvent(event: PointerEventBatch, pass: PointerPass, size: Long) {
        if (job == null || job?.isActive != true) {
            start()
        }
        lastEvent = event
        val ready = waiters.filter { it.pass == pass }
        waiters.removeAll(ready)
        for (w in ready) {
            if (w.cont.isActive) w.cont.resume(event)
        }
    }

    private fun start() {
        job = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            block()
        }
    }

    override fun onCancelPointerInput() {
        job?.cancel()
        job = null
        waiters.clear()
    }

    override fun markInactive() {
        onCancelPointerInput()
    }

    override suspend fun awaitEvent(pass: PointerPass): PointerEventBatch =
        suspendCancellableCoroutine { cont -> waiters.add(Waiter(pass, cont)) }

    override suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerScope.() -> T): T {
        val handler = Handler(Looper.getMainLooper())
        var timedOut = false
        val timeout = Runnable {
            timedOut = true
            val pending = waiters.toList()
            waiters.clear()
            for (w in pending) {
                if (w.cont.isActive) w.cont.cancel(PointerTimeoutException(timeMillis))
            }
        }
        handler.postDelayed(timeout, timeMillis)
        try {
            return block()
        } catch (e: java.util.concurrent.CancellationException) {
            if (timedOut) throw PointerTimeoutException(timeMillis)
            throw e
        } finally {
            handler.removeCallbacks(timeout)
        }
    }
}
