// Stand-in for Room's DBUtil.performSuspending (suspending form): runs block with the database's
// connection on the IO dispatcher, in a transaction when asked.
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DatabaseCalls {
    @JvmStatic
    suspend fun <R> performSuspending(database: RoomDatabaseBase, isReadOnly: Boolean, inTransaction: Boolean, block: (SqliteConnection) -> R): R =
        withContext(Dispatchers.IO) {
            if (inTransaction) database.runInTransaction(Callable { block(database) }) else block(database)
        }
}
