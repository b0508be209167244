/*
 * Imports a comic archive into the database: it lists the file entries of book.cbz in the book's
 * folder, sorts them with the locale collator, inserts a comic row, then inserts one page row per
 * image entry with its decoded size, and finally updates the comic with its page count. The first
 * sorted image is copied out as the cover file, a bookmark row pointing at the comic is inserted,
 * and the book is saved with its cover name and page count. The comic insert must run first
 * because the id it returns keys both the pages and the bookmark.
 */
package unnamed

import android.graphics.BitmapFactory
import android.icu.text.Collator
import java.io.FileOutputStream
import java.util.UUID
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope

class ImportBookCoroutine(private val inputSettings: LibraryViewModelBase, private val inputBook: BookRecord)
{
    suspend fun CoroutineScope.invoke()
    {
        val settings = inputSettings
        val book = inputBook
        val libraryFolder = settings.libraryFolder
        val bookFolder = FileUtils.join(libraryFolder, book.folderName)
        val bookFile = FileUtils.join(bookFolder, "book.cbz")
        var items = ArrayList<String>()
        // The archive stays open until the cover copy ends, because the page bounds and the cover
        // are both read from this ZipFile.
        ZipFile(bookFile).use { zipFile ->
            zipFile.entries().toList().forEach { zipEntry ->
                if (!zipEntry.isDirectory)
                {
                    items.add(zipEntry.name)
                }
            }
            // Sorting with the collator fixes the page order and decides which image becomes the
            // cover.
            items.sortWith(Collator.getInstance())
            var pagesStartIndex = 0L
            val comicRecord = ComicRecord(0, book.id, 0, null, null, null)
            // The inserted comic row id links the pages and the bookmark to it.
            pagesStartIndex = DatabaseCalls.performSuspending(settings.comicDao.database, false, true) {
                settings.comicDao.insert(comicRecord)
            }
            var pageMax = 0
            items.forEach { item ->
                val extension = item.substringAfterLast('.', "")
                // Matching ignores case, so "p1.JPG" counts if imageExtensions holds "jpg"; an
                // entry with no dot gets an empty extension.
                if (settings.imageExtensions.any { it.equals(extension, ignoreCase = true) })
                {
                    // pageMax is both the 1-based page number and the running count; images at
                    // sorted positions 0 and 2 become pages 1 and 2.
                    pageMax += 1
                    val imageOptions = BitmapFactory.Options()
                    // Only the dimensions are decoded, so no pixel memory is allocated.
                    imageOptions.inJustDecodeBounds = true
                    zipFile.getInputStream(zipFile.getEntry(item)).use { fileInputStream ->
                        BitmapFactory.decodeStream(fileInputStream, null, imageOptions)
                    }
                    DatabaseCalls.performSuspending(settings.pageDao.database, false, true) {
                        settings.pageDao.insert(ComicPageRecord(0, pagesStartIndex, pageMax, item, imageOptions.outHeight, imageOptions.outWidth))
                    }
                }
            }
            // Setting the id makes the update target the row inserted above.
            comicRecord.id = pagesStartIndex
            comicRecord.pageCount = pageMax
            DatabaseCalls.performSuspending(settings.comicDao.database, false, true) {
                settings.comicDao.update(comicRecord)
            }
            // The cover is the first sorted image entry; an archive without one is refused as
            // other unsupported files are.
            val coverFileName = items.firstOrNull { item -> settings.imageExtensions.any { it.equals(item.substringAfterLast('.', ""), ignoreCase = true) } }
                ?: throw UnsupportedFormatException("Unsupported file format: no image in " + book.title)
            val coverExtension = coverFileName.substringAfterLast('.', "")
            // The random UUID gives each import a distinct cover file name in the folder.
            val coverFileNameNew = "cover_" + UUID.randomUUID() + "." + coverExtension
            val coverFile = FileUtils.join(bookFolder, coverFileNameNew)
            val coverFileItem = zipFile.getEntry(coverFileName)
            if (settings.imageExtensions.any { it.equals(coverExtension, ignoreCase = true) } && coverFileItem != null)
            {
                zipFile.getInputStream(coverFileItem).use { fileInputStream ->
                    FileOutputStream(coverFile).use { fileOutputStream ->
                        fileInputStream.copyTo(fileOutputStream)
                    }
                }
                val progressToSave = comicRecord.id
                DatabaseCalls.performSuspending(settings.bookmarkDao.database, false, true) {
                    settings.bookmarkDao.insert(ComicBookmark(0, 0, 0, progressToSave))
                }
                book.coverName = coverFileNameNew
                book.pageCount = pageMax
                settings.saveBook(book)
            }
        }
    }
}
