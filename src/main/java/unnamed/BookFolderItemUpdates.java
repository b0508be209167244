/*
 * Writes the placement of BookFolderItem rows and counts the items of a folder, each through
 * RoomSuspend.performSuspending with a callback that gets the connection, prepares one statement,
 * binds its parameters, steps it and closes it in a finally block, so the statement is closed even
 * when a step throws.
 */
package unnamed;

import java.util.List;

/** Saves BookFolderItem rows (parent, type and position of each item, found by its id). */
public final class BookFolderItemUpdates {
    private BookFolderItemUpdates() {
    }

    /** Writes each item's parentId, type and positionIndex to its row, in one transaction. */
    public static void update(BookDatabase database, List<? extends BookFolderItemRecord> items) {
        RoomSuspend.performSuspending(null, (Continuation) connection -> {
            SqliteStatement statement = ((SqliteConnection) connection).prepare(
                    "UPDATE BookFolderItem SET parentId = ?, type = ?, positionIndex = ? WHERE id = ?");
            try {
                for (BookFolderItemRecord item : items) {
                    statement.clearBindings();
                    if (item.parentId == null) {
                        statement.bindNull(1);
                    } else {
                        // This bindLong takes the value first and the parameter index second.
                        statement.bindLong(item.parentId, 1);
                    }
                    // The type is stored by its enum name, "Book" or "Folder".
                    statement.bindText(item.type.name(), 2);
                    statement.bindLong(item.positionIndex, 3);
                    statement.bindLong(item.id, 4);
                    statement.step();
                    // Resetting lets the one prepared statement run again for the next item.
                    statement.reset();
                }
            } finally {
                statement.close();
            }
            return kotlin.Unit.INSTANCE;
        }, database, false, true);
    }

    /** The number of items in the folder parentId (null: the top level). */
    public static long countIn(BookDatabase database, Long parentId) {
        Object count = RoomSuspend.performSuspending(null, (Continuation) connection -> {
            SqliteStatement statement = ((SqliteConnection) connection).prepare(
                    "SELECT COUNT(*) FROM BookFolderItem WHERE parentId IS ?");
            try {
                if (parentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(parentId, 1);
                }
                // COUNT(*) yields one row, so the 0L branch only covers a step that returns no
                // row.
                return statement.step() ? statement.getLong(0) : 0L;
            } finally {
                statement.close();
            }
        }, database, true, false);
        return (Long) count;
    }
}
