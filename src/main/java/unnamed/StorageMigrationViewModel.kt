/*
 * Adds the migrator built in init to migrations only while the stored "version" preference is
 * below 1; runMigrations runs each migrator on BackgroundDispatcher.instance, then bumps progress
 * by one, removes it from migrations and records version 1.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class StorageMigrationViewModel(val options: StorageConfig, val directory: File, val context: Context): Resolver() {
    val migrations = Clock()
    val prefs: SharedPreferences = context.getSharedPreferences(
        "storageMigrations",
        Context.MODE_PRIVATE
    )

    init {
        // This local list shadows the property, so the property is reached as this.migrations.
        val migrations = mutableListOf<StorageMigrator>()
        migrations.add(StorageMigrator(this))

        val storageVersion = prefs.getInt("version", 0)
        migrations.forEach { migration ->
            if (storageVersion < 1) {
                this.migrations.add(migration)
            }
        }
    }

    suspend fun runMigrations(ctx: MigrationProgress, source: List<StorageMigrator>) {
        source.snapshotList().forEach {
            runSuspendingBlock(BackgroundDispatcher.instance) {
                it.migrate(ctx)
            }

            ctx.progress.update(ctx.progress.current() + 1)
            migrations.remove(it)

            // Version is rewritten after every migrator, and apply persists it asynchronously.
            val editor = prefs.edit()
            editor.putInt("version", 1)
            editor.apply()
        }
    }
}
