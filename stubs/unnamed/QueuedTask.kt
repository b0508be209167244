// Stand-in for the body of Compose foundation's MutatorMutex.mutate under the name QueuedTask
// (kind 4): run in its own coroutine scope, it becomes the queue's mutator with priority and its
// job, then runs block (a suspend () -> Any?) under the queue's lock.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class QueuedTask(
    @JvmField val priority: QueuePriority,
    @JvmField val queue: TaskQueue,
    @JvmField val block: Any,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope): Any? {
        val mutator = TaskQueue.Mutator(priority, scope.coroutineContext[Job])
        queue.tryMutateOrCancel(mutator)
        return queue.runLocked(mutator) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(continuation)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(receiver as CoroutineScope) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
