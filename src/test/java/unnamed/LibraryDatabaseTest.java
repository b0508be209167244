/*
 * Tests the library database through AppDatabase_Impl opened on the Robolectric application. They
 * cover schema validation on a fresh file and on a reopen, a validation failure on a hand-altered
 * Comic table, the delete rules between folders, items and books, change notices to observers, and
 * a query flow that runs again. Only the first test names a file (library.db), so that a second
 * open can find what the first one stored; the others pass a null name. Rows are written and read
 * with raw SQL through insert and queryLong.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import dev.tulis.readbear.db.AppDatabase_Impl;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library database: schema v4 from DatabaseSchemaCallback, its validation and its rules. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDatabaseTest {
    /**
     * The Robolectric application, used as the context for every database these tests open.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Binds each argument to its 1-based parameter by runtime type: null to bindNull, a String to
     * bindString, and anything else is cast to Number and bound as a long. A Boolean would throw
     * ClassCastException. The bind methods take the value first and the index second.
     */
    private static long insert(RoomDatabaseBase db, String sql, Object... args) {
        SqliteStatement statement = db.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                if (args[i] == null) statement.bindNull(i + 1);
                else if (args[i] instanceof String) statement.bindString((String) args[i], i + 1);
                else statement.bindLong(((Number) args[i]).longValue(), i + 1);
            }
            // A single step runs the INSERT; its boolean result is not checked.
            statement.step();
        } finally {
            // Closing in finally releases the statement even when a bind throws, before the rowid
            // query prepares a second statement.
            statement.close();
        }
        // last_insert_rowid() belongs to the connection, so the rowid returned is the last one
        // inserted on the connection that prepare uses.
        return queryLong(db, "SELECT last_insert_rowid()");
    }

    private static long queryLong(RoomDatabaseBase db, String sql) {
        SqliteStatement statement = db.prepare(sql);
        try {
            assertTrue(statement.step());
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    @Test
    public void freshDatabaseGetsSchemaThatValidatesAndReopens() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, "library.db");
        TiffReader result = db.openDelegate().onValidateSchema(db);
        // The report in result.data is the failure message, so a failed validation prints what it
        // found.
        assertTrue(String.valueOf(result.data), result.littleEndian);
        // The fresh open stores user_version 4, the v4 schema.
        assertEquals(4L, queryLong(db, "PRAGMA user_version"));
        db.close();
        // The second open finds version 4 and the identity hash that createAllTables stored.
        AppDatabase_Impl again = new AppDatabase_Impl(context, "library.db");
        assertTrue(again.openDelegate().onValidateSchema(again).littleEndian);
        // SQLite keeps foreign_keys per connection, so 1 here shows the reopened connection
        // enforces them too. The cascade test below relies on that.
        assertEquals(1L, queryLong(again, "PRAGMA foreign_keys"));
        again.close();
    }

    @Test
    public void validationReportsTableThatDiffersFromTheEntity() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        // The replacement Comic table has different columns from the entity, so validation must
        // fail. Its report starts with the table name and an open parenthesis.
        StringUtils.execSQL(db, "DROP TABLE `Comic`");
        StringUtils.execSQL(db, "CREATE TABLE `Comic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookId` INTEGER NOT NULL, `panels` TEXT NOT NULL)");
        TiffReader result = db.openDelegate().onValidateSchema(db);
        assertFalse(result.littleEndian);
        assertTrue(String.valueOf(result.data).startsWith("Comic("));
        db.close();
    }

    @Test
    public void deletingFoldersAndItemsFollowsTheForeignKeyRules() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        // Chain built: root folder item (parentId NULL), then a BookFolder "Comics" on that item,
        // then a book item whose parentId is the BookFolder id (not the item id), then a Book row
        // on that item.
        long folderItem = insert(db, "INSERT INTO BookFolderItem (parentId, type, positionIndex) VALUES (?, ?, ?)", null, "Folder", 0);
        long folder = insert(db, "INSERT INTO BookFolder (name, itemId) VALUES (?, ?)", "Comics", folderItem);
        long bookItem = insert(db, "INSERT INTO BookFolderItem (parentId, type, positionIndex) VALUES (?, ?, ?)", folder, "Book", 0);
        // The literal zeros fill readingTime, progress, totalProgress and readAlready; createdAt
        // is 1.
        insert(db, "INSERT INTO Book (title, path, cover, type, readingTime, progress, totalProgress, readAlready, folderItemId, createdAt)"
                + " VALUES (?, ?, ?, ?, 0, 0, 0, 0, ?, ?)", "A", "a", "c.png", "Comic", bookItem, 1L);
        // Deleting the folder's item cascades to the folder; its child item survives with parentId NULL.
        StringUtils.execSQL(db, "DELETE FROM BookFolderItem WHERE type = 'Folder'");
        assertEquals(0L, queryLong(db, "SELECT count(*) FROM BookFolder"));
        // The child item's parentId became NULL instead of the item being deleted, so the Book row
        // on it remains.
        assertEquals(1L, queryLong(db, "SELECT count(*) FROM BookFolderItem WHERE parentId IS NULL"));
        assertEquals(1L, queryLong(db, "SELECT count(*) FROM Book"));
        // Deleting the book's item cascades to the book.
        StringUtils.execSQL(db, "DELETE FROM BookFolderItem");
        assertEquals(0L, queryLong(db, "SELECT count(*) FROM Book"));
        db.close();
    }

    @Test
    public void trackerTellsObserversOfCommittedWritesOnly() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        List<Set<String>> seen = new ArrayList<>();
        // The observer watches BookFolderItem alone; seen records the table set of each notice.
        db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("BookFolderItem") {
            @Override
            public void onInvalidated(Set<String> tables) {
                seen.add(tables);
            }
        });
        insert(db, "INSERT INTO BookFolderItem (parentId, type, positionIndex) VALUES (?, ?, ?)", null, "Book", 0);
        // A write outside a transaction is reported right away on this thread, before the
        // assertion runs.
        assertEquals(1, seen.size());
        db.runInTransaction(() -> {
            insert(db, "INSERT INTO BookFolderItem (parentId, type, positionIndex) VALUES (?, ?, ?)", null, "Book", 1);
            insert(db, "INSERT INTO BookFolderItem (parentId, type, positionIndex) VALUES (?, ?, ?)", null, "Book", 2);
            // Writes inside an open transaction are not reported yet.
            assertEquals(1, seen.size());
        });
        // The commit delivers both inserts as one notice, so the count rises by one, not two.
        assertEquals(2, seen.size());
        // A write to a table nobody watches tells no one.
        insert(db, "INSERT INTO BookFolder (name, itemId) VALUES (?, ?)", "F", 1);
        assertEquals(2, seen.size());
        db.close();
    }

    @Test
    public void queryFlowRunsAgainAfterAnInsert() throws Exception {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        LinkedBlockingQueue<Long> results = new LinkedBlockingQueue<>();
        // Every run of the block counts the BookFolderItem rows and also pushes the count into
        // results, so the main thread can wait for each run.
        Flow<Object> flow = SupportFunctions.observeTables(db, true, new String[] {"BookFolderItem"}, (Continuation) connection -> {
            long count = queryLong((RoomDatabaseBase) connection, "SELECT count(*) FROM BookFolderItem");
            results.add(count);
            return count;
        });
        List<Object> collected = new ArrayList<>();
        // runBlocking blocks until take(flow, 2) has received two values, so collection runs on
        // its own thread while this thread inserts.
        Thread collector = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(FlowKt.take(flow, 2), collected, continuation));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        collector.start();
        // The first run happens before any insert and counts 0. poll returns null after 10
        // seconds, which fails the assertion.
        assertEquals(Long.valueOf(0L), results.poll(10, TimeUnit.SECONDS));
        insert(db, "INSERT INTO BookFolderItem (parentId, type, positionIndex) VALUES (?, ?, ?)", null, "Book", 0);
        // The insert invalidates BookFolderItem and the flow queries again, counting 1.
        assertEquals(Long.valueOf(1L), results.poll(10, TimeUnit.SECONDS));
        // take(2) ends the flow after the second value, so the collector thread finishes; join
        // waits at most 10 seconds.
        collector.join(10000);
        assertEquals(List.of(0L, 1L), collected);
        db.close();
    }
}
