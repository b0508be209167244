/*
 * Tests that write rows with the BookInsertAdapter variants on a fresh AppDatabase_Impl and read
 * them back. One test lists a folder's items and the root's items through ActionDispatcher variant
 * 10 and expects them ordered by position. The other loads a book into a LongKeyMap through
 * BookLoader and checks its fields. It also checks that a key with no matching row keeps the value
 * it was given. Each test closes its database at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import dev.tulis.readbear.db.AppDatabase_Impl;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The library's rows written by the Room insert adapters and read back by the DAO queries. */
@RunWith(RobolectricTestRunner.class)
public class LibraryListingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Inserts an item record with id 0 through adapter variant 2 and returns the id the insert
     * reports.
     */
    private static long insertItem(AppDatabase_Impl db, Long parentId, BookFolderItemType type, long position) {
        return new BookInsertAdapter(2).insertAndReturnId(db, new BookFolderItemRecord(0L, parentId, type, position));
    }

    @Test
    public void folderListsItsItemsByPositionAndRootListsOnlyRootItems() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        long folderItem = insertItem(db, null, BookFolderItemType.Folder, 0);
        // An item's parentId is the BookFolder row's id, and that row points at the folder's item.
        long folder = new BookInsertAdapter(1).insertAndReturnId(db, new BookFolderRecord(0L, "Folder", null, null, folderItem));
        // The folder's items go in at positions 1, 2, then 0, so the expected list, first to
        // third, holds only if the query sorts by position rather than by insertion order.
        long second = insertItem(db, folder, BookFolderItemType.Book, 1);
        long third = insertItem(db, folder, BookFolderItemType.Folder, 2);
        long first = insertItem(db, folder, BookFolderItemType.Book, 0);
        // A root book at position 1, next to the folder's item at 0; it must not show in the
        // folder's list.
        long rootBook = insertItem(db, null, BookFolderItemType.Book, 1);
        ItemTypeConverter dao = new ItemTypeConverter(db);

        // Variant 10 with the BookFolder row's id as parent, run with the DAO against the
        // database.
        List<?> inFolder = (List<?>) new ActionDispatcher(10, folder, dao).invoke(db);
        assertEquals(List.of(new BookFolderItem(first, folder, BookFolderItemType.Book, 0),
                new BookFolderItem(second, folder, BookFolderItemType.Book, 1),
                new BookFolderItem(third, folder, BookFolderItemType.Folder, 2)), inFolder);
        // A null parent binds NULL, which "IS ?" matches: only the root's own items.
        List<?> atRoot = (List<?>) new ActionDispatcher(10, null, dao).invoke(db);
        assertEquals(List.of(new BookFolderItem(folderItem, null, BookFolderItemType.Folder, 0),
                new BookFolderItem(rootBook, null, BookFolderItemType.Book, 1)), atRoot);
        db.close();
    }

    @Test
    public void insertedBookLoadsBackByIdAndUnknownIdsKeepTheirValue() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        long item = insertItem(db, null, BookFolderItemType.Book, 0);
        BookRecord book = new BookRecord(0L, "Title", null, "Author", null, null, "books/1", "cover.png", BookType.Pdf, 5000L, 3, 10, 1,
                item, null, InstantImpl.fromEpochMilliseconds(1700000000123L));
        long id = new BookInsertAdapter(0).insertAndReturnId(db, book);

        // Key id maps to null so the loader fills it; key id + 100 holds a sentinel object that no
        // row matches.
        LongKeyMap map = new LongKeyMap();
        map.put(id, null);
        Object missing = new Object();
        map.put(id + 100, missing);
        new BookLoader(db).loadBooks(db, map);

        BookRecord loaded = (BookRecord) map.get(id);
        assertEquals(id, loaded.id);
        assertEquals("Title", loaded.title);
        assertNull(loaded.summary);
        assertEquals(BookType.Pdf, loaded.type);
        assertEquals(10, loaded.totalProgress);
        assertEquals(item, loaded.folderItemId);
        assertNull(loaded.lastReadAt);
        // createdAt keeps its milliseconds through the round trip: 1700000000123 in, 1700000000123
        // out.
        assertEquals(1700000000123L, loaded.createdAt.toEpochMilliseconds());
        assertSame(missing, map.get(id + 100));
        db.close();
    }
}
