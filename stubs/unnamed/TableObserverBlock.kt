// Stand-in for Room's invalidation tracker flow body (variant 19): emits the watched table names
// once, then the names of the watched tables in each committed change, until the collector stops.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class TableObserverBlock(
    private val tables: TableTracker,
    @Suppress("unused") private val tableIds: IntArray,
    private val names: Array<String>,
    @Suppress("unused") private val unused: Any?,
    @Suppress("unused") private val variant: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val changes = Channel<Set<String>>(Channel.UNLIMITED)
        val observer = object : InvalidationTracker.Observer(*names) {
            override fun onInvalidated(tables: Set<String>) {
                changes.trySend(tables)
            }
        }
        tables.tracker.addObserver(observer)
        try {
            collector.emit(names.toSet())
            for (changed in changes) collector.emit(changed)
        } finally {
            tables.tracker.removeObserver(observer)
        }
    }
}
