// Stand-in for the Compose runtime's snapshotFlow: a flow of block's value, computed again each
// time a state it read changes (equal successive values are emitted once).
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object SnapshotFlows {
    private val NONE = Any()

    @JvmStatic
    fun snapshotFlow(block: Any): Flow<Any?> = flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val read = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
        val observer = object : ReadObserver {
            override fun recordRead(state: Any) {
                if (read.add(state)) StateTracking.subscribe(state, this)
            }

            override fun onStateChanged(state: Any) {
                changes.trySend(Unit)
            }
        }
        var last: Any? = NONE
        try {
            while (true) {
                read.forEach { StateTracking.unsubscribe(it, observer) }
                read.clear()
                val value = StateTracking.observeReads(observer, block)
                if (value != last) {
                    last = value
                    emit(value)
                }
                changes.receive()
            }
        } finally {
            read.forEach { StateTracking.unsubscribe(it, observer) }
        }
    }
}
