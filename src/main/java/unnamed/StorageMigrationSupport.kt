package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** A copy of the migrations list to walk while the list itself changes. */
fun <T> List<T>.snapshotList(): List<T> = toList()

/** Runs block on context (withContext) and gives its result. */
suspend fun <T> runSuspendingBlock(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)

/**
 * The v1 migration: copies (and verifies) the data when the target has room for a copy, else
 * moves the folders. True when it succeeded.
 */
suspend fun StorageMigrator.migrate(context: MigrationProgress): Boolean =
    if (checkMigrationSpace().hasSpace) copyFiles(context) else moveFiles(context)
