// Stand-in for kotlinx.coroutines' Delay (its public use needs an internal opt-in): a dispatcher
// that can resume a continuation after a time.
package unnamed

import kotlinx.coroutines.CancellableContinuation

interface Delay {
    fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>)
}
