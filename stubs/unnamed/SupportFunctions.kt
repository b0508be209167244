// Stand-in for Room's query flows (createFlow / RoomDatabase.invalidationTrackerFlow) under the
// name the screens call: runs the query block once, then again each time the invalidation tracker
// reports a committed change to one of the tables.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object SupportFunctions {
    /** The block's result (a query function of the connection) on the database (in a transaction when inTransaction), now and after each change to tableNames. */
    @JvmStatic
    fun observeTables(database: RoomDatabaseBase, inTransaction: Boolean, tableNames: Array<String>, block: Any): Flow<Any?> =
        callbackFlow {
            val observer = object : InvalidationTracker.Observer(*tableNames) {
                override fun onInvalidated(tables: Set<String>) {
                    trySend(Unit)
                }
            }
            database.getInvalidationTracker().addObserver(observer)
            trySend(Unit)
            awaitClose { database.getInvalidationTracker().removeObserver(observer) }
        }.conflate().map {
            if (inTransaction) database.runInTransaction(java.util.concurrent.Callable { RoomSuspend.call(block, database) }) else RoomSuspend.call(block, database)
        }.flowOn(Dispatchers.IO)

    /** kotlinx.coroutines' CoroutineContext.ensureActive(): throws the job's cancellation when the context's job is no longer active. */
    @JvmStatic
    fun ensureActive(context: kotlin.coroutines.CoroutineContext) {
        context.ensureActive()
    }
}
