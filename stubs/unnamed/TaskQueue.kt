// Stand-in for Compose foundation's MutatorMutex under the name TaskQueue: one mutation runs at a
// time; a new one cancels the running one unless that one's priority is higher, then waits for the
// lock.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskQueue {
    class Mutator(@JvmField val priority: QueuePriority, @JvmField val job: Job?) {
        fun canInterrupt(other: Mutator): Boolean = priority >= other.priority
    }

    @JvmField val current = AtomicReference<Mutator?>(null)
    @JvmField val mutex = Mutex()

    /** Makes mutator the current one, cancelling the one it may interrupt; fails when it may not. */
    fun tryMutateOrCancel(mutator: Mutator) {
        while (true) {
            val old = current.get()
            if (old == null || mutator.canInterrupt(old)) {
                if (current.compareAndSet(old, mutator)) {
                    old?.job?.cancel(MutationInterruptedException())
                    return
                }
            } else {
                throw java.util.concurrent.CancellationException("Current mutation had a higher priority")
            }
        }
    }

    suspend fun <R> runLocked(mutator: Mutator, block: suspend () -> R): R =
        mutex.withLock {
            try {
                block()
            } finally {
                current.compareAndSet(mutator, null)
            }
        }
}

/** The cancellation a mutation gets when a newer one interrupts it. */
class MutationInterruptedException : java.util.concurrent.CancellationException("Mutation interrupted")
