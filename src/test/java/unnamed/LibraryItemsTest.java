/*
 * Tests under Robolectric, each on a fresh AppDatabase_Impl from the library helper: one adds a
 * folder through BookLoaderCoroutine variant 1 and checks its BookFolder row and its item's
 * top-level position, the other writes a book's item, row and files, deletes the item through
 * variant 10 and checks that the files and both rows are gone. queryLong reads the single number
 * each check compares.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import dev.tulis.readbear.db.AppDatabase_Impl;
import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's folder creation (BookLoaderCoroutine variant 1) and item deletion (variant 10). */
@RunWith(RobolectricTestRunner.class)
public class LibraryItemsTest {
    /**
     * Steps once, asserting that the query returned a row, and returns its first column; the
     * finally closes the statement even when that assertion fails.
     */
    private static long queryLong(RoomDatabaseBase db, String sql) {
        SqliteStatement statement = db.prepare(sql);
        try {
            assertTrue(statement.step());
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    private static LibraryViewModel library() {
        LibraryViewModel library = new LibraryViewModel(new AppDatabase_Impl(RuntimeEnvironment.getApplication(), null));
        // Sets libraryFolder to a "books" directory under the app's files directory before any
        // test uses the view model.
        library.libraryFolder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "books");
        return library;
    }

    @Test
    public void newFolderGoesAfterTheLastItemOfItsParent() {
        LibraryViewModel library = library();
        // Reserves a top-level book item first, so the new folder has an item to follow and should
        // land at position 1.
        library.nextPosition(ItemType.Book, null, null);
        new BookLoaderCoroutine(library, "Comics", new SnapshotMutableState(null), null, 1).invoke(null, null);
        // Runs the work queued on the main looper so the folder's rows exist before the queries
        // read them.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1L, queryLong(library.database, "SELECT COUNT(*) FROM BookFolder WHERE name = 'Comics'"));
        // The folder's item is a Folder at position 1 of the top level, after the book's item.
        assertEquals(1L, queryLong(library.database,
                "SELECT i.positionIndex FROM BookFolder f JOIN BookFolderItem i ON i.id = f.itemId WHERE i.type = 'Folder' AND i.parentId IS NULL"));
    }

    @Test
    public void deletingABookRemovesItsRowsAndItsFolder() throws Exception {
        LibraryViewModel library = library();
        // The id returned here becomes the Book row's folderItemId, which ties the row to the item
        // that gets deleted.
        long itemId = (Long) library.nextPosition(ItemType.Book, null, null);
        // The directory name "b1" is the same as the path the Book row stores, so the deletion can
        // reach this directory through the row.
        File folder = new File(library.getBooksDir(), "b1");
        assertTrue(folder.mkdirs());
        assertTrue(new File(folder, "book.epub").createNewFile());
        SqliteStatement insert = library.database.prepare("INSERT INTO Book (title, path, cover, type, readingTime, progress, totalProgress,"
                + " readAlready, folderItemId, createdAt) VALUES ('T', 'b1', '', 'Epub', 0, 0, 0, 0, ?, 0)");
        try {
            // Binds the item id to the statement's single placeholder.
            insert.bindLong(itemId, 1);
            insert.step();
        } finally {
            insert.close();
        }
        LibraryItem item = new BookFolderItem(itemId, null, BookFolderItemType.Book, 0L);
        // No looper idle follows: the checks read the files and rows right after invoke returns.
        new BookLoaderCoroutine(Collections.singletonList(item), library, null, 10).invoke(null, null);
        assertFalse(folder.exists());
        assertEquals(0L, queryLong(library.database, "SELECT COUNT(*) FROM BookFolderItem"));
        assertEquals(0L, queryLong(library.database, "SELECT COUNT(*) FROM Book"));
    }
}
