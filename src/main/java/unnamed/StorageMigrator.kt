/*
 * Moves the entries of the app's files directory into environment.directory. checkMigrationSpace
 * compares the total size of all stored files with the free bytes on that filesystem. copyFiles
 * and moveFiles both take the folder names from the options and list the top-level entries. They
 * delete entries not named by an option and transfer the rest, reporting status text and progress
 * through MigrationProgress. copyFiles then checks each option folder by relative paths, sizes and
 * SHA-256 digests. It deletes the source folders only when every folder matches.
 */
package unnamed

import android.os.StatFs
import dev.tulis.readbear.R
import kotlinx.coroutines.delay
import java.io.File
import java.security.MessageDigest
import kotlin.time.Duration.Companion.milliseconds

class StorageMigrator(val environment: StorageMigrationViewModel) {
    val dataDir: File = environment.context.filesDir

    fun checkMigrationSpace(): MigrationCheck {
        var totalSpace = 0L

        val availableSpace = StatFs(dataDir.path).availableBytes

        // The walk descends into subfolders, so nested files count too; directories themselves add
        // nothing.
        dataDir.walk().forEach {
            if (it.isFile) totalSpace += it.length()
        }

        // Strict comparison: free space exactly equal to the data size counts as not enough.
        val hasEnoughSpace = availableSpace > totalSpace

        // The formatted value is the byte shortfall in GiB, e.g. 3 GiB of files with 1 GiB free
        // gives 2.0.
        val message = environment.context.getString(
            R.string.unsafe_v1_migration,
            (totalSpace - availableSpace) / 1073741824.0
        )

        return MigrationCheck().apply {
            hasSpace = hasEnoughSpace
            this.message = message
        }
    }

    suspend fun copyFiles(context: MigrationProgress): Boolean {
        val directory = environment.directory
        val context2 = environment.context

        val whitelist = arrayOf("datastore", "snippets", "books")

        val folders = mutableListOf<String>()

        environment.options.getAll().forEach {
            folders.add(it.folder)
        }

        context.status.value = context2.getString(R.string.copying)

        // Top-level entries of the data directory; the reserved folders are not walked into
        val filesToCopy = dataDir.walk().onEnter {
            it.name !in whitelist
        }.filter {
            // Only direct children of dataDir pass, which drops dataDir itself and anything
            // nested.
            it.parentFile == dataDir
        }.toList()

        var i = 0f

        filesToCopy.forEach {
            // Entries not named by any option are deleted, not copied.
            if (it.name !in folders) {
                it.deleteRecursively()

                i += 1f

                // Progress is the share of entries handled, e.g. 2 of 4 gives 0.5.
                context.updateProgress(i / filesToCopy.size)
            } else {
                val to = File(directory, it.name)

                to.mkdirs()

                // Overwrite is true, so files already in the target are replaced.
                it.copyRecursively(to, true)

                i += 1f

                context.updateProgress(i / filesToCopy.size)
            }
        }

        context.status.value = context2.getString(R.string.verifying)

        context.updateProgress(0f)

        var j = 0

        var hasAllBooksAndSnippetsBeenCopied = true

        // A folder missing as a directory on either side falls through to the failure path below.
        folders.forEach {
            val file = dataDir.resolve(it)
            val toFile = directory.resolve(it)

            if (toFile.isDirectory && file.isDirectory) {
                val files1 = mutableMapOf<String, File>()

                // Keys are relative paths with forward slashes, so both trees compare by the same
                // form whatever the platform separator.
                toFile.walk().filter { copied -> copied.isFile }.forEach { copied ->
                    files1[File(copied.toRelativeString(toFile)).invariantSeparatorsPath] = copied
                }

                val files2 = mutableMapOf<String, File>()

                file.walk().filter { original -> original.isFile }.forEach { original ->
                    files2[File(original.toRelativeString(file)).invariantSeparatorsPath] = original
                }

                // The key sets are equal here, so files2[key]!! below always finds a file.
                if (files1.keys == files2.keys) {

                    // A folder with no files on either side counts as verified.
                    if (files1.isEmpty()) {
                        j += 1
                        context.updateProgress(j / folders.size.toFloat())
                        return@forEach
                    }

                    var hasMismatch = false

                    // Stops at the first file whose size or checksum differs
                    for ((key, value) in files1) {
                        val f2 = files2[key]!!

                        // Sizes are compared first, so a file is hashed only when the lengths
                        // match.
                        if (value.length() != f2.length() || sha256(value) != sha256(f2)) {
                            hasMismatch = true
                            break
                        }
                    }

                    if (!hasMismatch) {
                        j += 1
                        context.updateProgress(j / folders.size.toFloat())
                        return@forEach
                    }
                }
            }

            // Reached when a directory is missing, the file sets differ, or any file mismatches.
            hasAllBooksAndSnippetsBeenCopied = false

            j += 1
            context.updateProgress(j / folders.size.toFloat())
        }

        context.updateProgress(1f)

        if (hasAllBooksAndSnippetsBeenCopied) {
            context.status.value = context2.getString(R.string.success)

            // Removes from dataDir every folder whose name exists as a directory in the target,
            // not only option folders; listFiles returns null when directory is not a readable
            // directory.
            directory.listFiles()?.forEach {
                if (it.isDirectory) {
                    dataDir.resolve(it.name).deleteRecursively()
                }
            }
        }

        return hasAllBooksAndSnippetsBeenCopied
    }

    suspend fun moveFiles(context: MigrationProgress): Boolean {
        val context2 = environment.context

        val whitelist = arrayOf("datastore", "snippets", "books")

        val folders = mutableListOf<String>()

        environment.options.getAll().forEach {
            folders.add(it.folder)
        }

        context.status.value = context2.getString(R.string.moving)

        // Top-level entries of the data directory; the reserved folders are not walked into
        val filesToMove = dataDir.walk().onEnter {
            it.name !in whitelist
        }.filter {
            it.parentFile == dataDir
        }.toList()

        var i = 0f

        var canProceed = true

        filesToMove.forEach {
            // After a failed rename, the remaining entries are neither deleted nor moved, but they
            // still advance progress.
            if (!canProceed) {
                i += 1f
                context.updateProgress(i / filesToMove.size)
                return@forEach
            }

            if (it.name !in folders) {
                it.deleteRecursively()

                i += 1f

                context.updateProgress(i / filesToMove.size)
            } else {
                // renameTo reports failure by returning false, which stops all later deletes and
                // moves.
                if (it.renameTo(File(environment.directory, it.name))) {
                    i += 1f

                    context.updateProgress(i / filesToMove.size)
                } else {
                    canProceed = false
                }
            }
        }

        if (canProceed) {
            context.status.value = context2.getString(R.string.success)
        }

        // Progress is reset to 0 only after a 1.5 s pause.
        delay(1500.milliseconds)

        context.updateProgress(0f)

        return canProceed
    }

    companion object {
        /**
         * Streams the file in 8 KiB chunks, so large files are not loaded whole.
         */
        fun sha256(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().buffered().use { input ->
                val buffer = ByteArray(8 * 1024)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    digest.update(buffer, 0, bytesRead)
                }
            }
            // Each digest byte becomes two lowercase hex digits, giving a 64-character string.
            return digest.digest().joinToString("") {
                "%02x".format(it)
            }
        }
    }
}
