// Stand-in for lifecycle's repeatOnLifecycle body under the name LifecycleBlock (kind 15): each
// time the lifecycle comes up to minState the block is launched in the scope, each time it goes
// below it the launched block is cancelled, and the call returns when the lifecycle is destroyed.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LifecycleBlock(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minState: LifecycleState?,
    @JvmField val block: Any?,
    @JvmField val completion: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>?) { run(scope as CoroutineScope) }

    private suspend fun run(scope: CoroutineScope): Any? {
        val target = minState ?: LifecycleState.STARTED
        val start = LifecycleEvent.upFrom(previous(target))
        val stop = LifecycleEvent.downFrom(target)
        var launched: Job? = null
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { waiter ->
                val o = LifecycleObserver { _, event ->
                    if (event == start) {
                        if (launched == null) launched = launch(scope)
                    } else if (event == stop) {
                        launched?.cancel()
                        launched = null
                    }
                    if (event == LifecycleEvent.ON_DESTROY && waiter.isActive) {
                        waiter.resume(Unit)
                    }
                }
                observer = o
                lifecycle.addObserver(o)
                // A lifecycle already at minState starts the block at once.
                if (launched == null && lifecycle.currentState.isAtLeast(target)) launched = launch(scope)
            }
        } finally {
            launched?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private fun launch(scope: CoroutineScope): Job = scope.launch {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> Functions.invoke2(block, this, c) }
    }

    private fun previous(state: LifecycleState): LifecycleState = when (state) {
        LifecycleState.RESUMED -> LifecycleState.STARTED
        LifecycleState.STARTED -> LifecycleState.CREATED
        else -> LifecycleState.INITIALIZED
    }
}
