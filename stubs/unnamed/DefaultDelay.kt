// Stand-in for kotlinx.coroutines' DefaultDelay: resumes continuations after their time from one
// scheduler thread (the resumption is dispatched by the continuation's own dispatcher); a
// cancelled wait is unscheduled.
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class DefaultDelay private constructor() : Delay {
    private val scheduler = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "DefaultDelay").apply { isDaemon = true }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val future = scheduler.schedule({ continuation.resume(Unit) }, timeMillis, TimeUnit.MILLISECONDS)
        continuation.invokeOnCancellation { future.cancel(false) }
    }

    companion object {
        @JvmField
        val instance = DefaultDelay()
    }
}
