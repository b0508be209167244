// Stand-in for Room's query flow: for each signal of the source (the tables changed), runs the
// query block on the database (in a transaction when asked) on the IO dispatcher and emits the result.
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class QueryFlow(
    private val source: Flow<Any?>,
    private val database: RoomDatabaseBase,
    private val inTransaction: Boolean,
    private val block: ((Any?) -> Any?)?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect {
            val query = block ?: return@collect
            val result = withContext(Dispatchers.IO) {
                if (inTransaction) database.runInTransaction(Callable { query.invoke(database) }) else query.invoke(database)
            }
            collector.emit(result)
        }
    }
}
