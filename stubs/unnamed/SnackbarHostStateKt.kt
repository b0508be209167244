// The suspending part of the SnackbarHostState stand-in: shows one message at a time.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object SnackbarHostStateKt {
    private val shown = java.util.WeakHashMap<SnackbarHostState, CompletableDeferred<Unit>>()

    @JvmStatic
    fun show(host: SnackbarHostState, message: SnackbarMessage, frame: Continuation<*>?): Any? = callSuspending(frame) {
        host.mutex.withLock {
            val dismissed = CompletableDeferred<Unit>()
            synchronized(shown) { shown[host] = dismissed }
            host.currentSnackbar.value = message
            try {
                when (message.duration) {
                    SnackbarDuration.Short -> withTimeoutOrNull(4000L) { dismissed.await() }
                    SnackbarDuration.Long -> withTimeoutOrNull(10000L) { dismissed.await() }
                    else -> dismissed.await()
                }
            } finally {
                host.currentSnackbar.value = null
                synchronized(shown) { shown.remove(host) }
            }
            // Gives Unit, unlike material3, whose showSnackbar returns a SnackbarResult telling
            // whether the snackbar was dismissed or its action performed.
            Unit
        }
    }

    @JvmStatic
    fun dismiss(host: SnackbarHostState) {
        synchronized(shown) { shown[host] }?.complete(Unit)
    }
}
