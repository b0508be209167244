// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector under the name SafeFlowCollector: passes
// values on to collector, but only from the coroutine that collects (the Job of collectContext), and
// not after releaseIntercepted ended its use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        val context = currentCoroutineContext()
        context.ensureActive()
        check(!released) { "Flow invariant is violated: emission after the collector was released" }
        check(context[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected. " +
                "Expected ${collectContext[Job]}, but emission happened in ${context[Job]}"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
