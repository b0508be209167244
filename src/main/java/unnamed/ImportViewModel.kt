package unnamed

import android.content.Context
import java.io.File
import java.util.UUID
import java.util.zip.ZipInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The view model that imports shared or picked files into the library: each file gets its own
 * folder under the library folder (book.epub, book.pdf or book.cbz), a BookFolderItem at the end
 * of the top level and a Book row, and then the import of its format (BookLoaderCoroutine
 * variant 8 for EPUB, 9 for PDF, ImportBookCoroutine for comics). A file that fails is left out
 * and its failure is added to failures (the library shows each with the variant-2 snackbar).
 */
class ImportViewModel(@JvmField val library: LibraryViewModel) : Resolver() {
    /** The library in the app's database (library.db) with its books under files/books. */
    constructor(context: Context) : this(
        LibraryViewModel(dev.tulis.readbear.db.AppDatabase_Impl(context, "library.db")).also {
            it.libraryFolder = File(context.filesDir, "books")
        }
    )

    /** The failures of imports (Throwable), oldest first. */
    @JvmField val failures = SnapshotList()

    /**
     * Imports the items of incoming until none is left, a pick made meanwhile too (taking each out of the list once
     * done); continuation last. A started import runs to its end: each pick restarts the library's launched effect
     * that called it, and its flag keeps the restarted one from starting another.
     */
    fun importUris(source: ImportSource?, incoming: MutableList<Any?>?, frame: Continuation<*>?): Any? =
        callSuspending(frame) {
            withContext(NonCancellable) {
                while (incoming!!.isNotEmpty()) {
                    val item = incoming[0]
                    try {
                        importOne(source!!, item)
                    } catch (e: Throwable) {
                        failures.add(e)
                    }
                    incoming.remove(item)
                }
            }
            Unit
        }

    /** Imports one file; the result is its Book row. */
    suspend fun importOne(source: ImportSource, item: Any?): Book {
        val name = source.displayName(item)
        val bytes = source.open(item).use { it.readBytes() }
        val type = formatOf(name, bytes) ?: throw UnsupportedFormatException("Unsupported file format: $name")
        val folderName = UUID.randomUUID().toString()
        val folder = File(library.booksDir, folderName)
        folder.mkdirs()
        val fileName = when (type) {
            BookType.Epub -> "book.epub"
            BookType.Pdf -> "book.pdf"
            else -> "book.cbz"
        }
        File(folder, fileName).writeBytes(bytes)
        val itemId = (library.nextPosition(ItemType.Book, null, null) as Number).toLong()
        val title = name.substringBeforeLast('.').ifEmpty { name }
        val book = BookRecord(
            0L, title, null, null, null, null, folderName, "", type, 0L, 0, 0, 0, itemId, null,
            InstantImpl.fromEpochMilliseconds(System.currentTimeMillis())
        )
        val insert: (Any?) -> Any? = { connection -> BookInsertAdapter(0).insertAndReturnId(connection as SqliteDatabase, book) }
        book.id = RoomSuspend.performSuspending(null, insert, library.database, false, true) as Long
        try {
            when (type) {
                BookType.Epub -> runLoader(book, 8)
                BookType.Pdf -> runLoader(book, 9)
                else -> coroutineScope { with(ImportBookCoroutine(library, book)) { invoke() } }
            }
        } catch (e: Throwable) {
            // The failed file is left out: its item goes (its Book and format rows cascade) and its folder.
            val delete: (Any?) -> Any? = { connection ->
                (connection as SqliteConnection).prepare("DELETE FROM BookFolderItem WHERE id = ?").use { it.bindLong(itemId, 1); it.step() }
            }
            RoomSuspend.performSuspending(null, delete, library.database, false, true)
            folder.deleteRecursively()
            throw e
        }
        return book
    }

    /** Runs BookLoaderCoroutine's import body (variant 8 or 9) for the book, as its completion. */
    private suspend fun runLoader(book: Book, variant: Int): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        BookLoaderCoroutine(library, book, ContinuationAdapter(c), variant).invokeSuspend(kotlin.Unit)
    }

    companion object {
        /**
         * The format of a file by its name's extension, else by its first bytes: %PDF is a PDF, a
         * ZIP whose first entry is "mimetype" holding application/epub+zip is an EPUB, another ZIP
         * a comic; null for anything else.
         */
        @JvmStatic
        fun formatOf(name: String, bytes: ByteArray): BookType? {
            when (name.substringAfterLast('.', "").lowercase()) {
                "epub" -> return BookType.Epub
                "pdf" -> return BookType.Pdf
                "cbz" -> return BookType.Comic
            }
            if (bytes.size >= 4 && bytes[0] == '%'.code.toByte() && bytes[1] == 'P'.code.toByte() && bytes[2] == 'D'.code.toByte() &&
                bytes[3] == 'F'.code.toByte()) {
                return BookType.Pdf
            }
            if (bytes.size >= 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                ZipInputStream(bytes.inputStream()).use { zip ->
                    val first = zip.nextEntry ?: return BookType.Comic
                    if (first.name == "mimetype" && String(zip.readBytes()).trim() == "application/epub+zip") {
                        return BookType.Epub
                    }
                }
                return BookType.Comic
            }
            return null
        }
    }
}
