package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Looper;
import dev.tulis.readbear.db.AppDatabase_Impl;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** B4: a library item dropped on a folder (PendingUpdateJob) moves into it and leaves the shown list. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDropTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The drop's last-drop-time state (a long state that is also a Sink). */
    static final class TimeState extends SnapshotMutableState implements Sink {
        TimeState() {
            super(0L);
        }

        @Override
        public void accept(Object value) {
            setValue(value);
        }

        @Override
        public long getLongValue() {
            return super.getLongValue();
        }

        @Override
        public void setLongValue(long value) {
            super.setLongValue(value);
        }
    }

    private static BookFolderItemRecord insert(AppDatabase_Impl db, Long parentId, BookFolderItemType type, long position) {
        long id = new BookInsertAdapter(2).insertAndReturnId(db, new BookFolderItemRecord(0L, parentId, type, position));
        return new BookFolderItemRecord(id, parentId, type, position);
    }

    @Test
    public void itemDroppedOnFolderMovesIntoItAndTheDropIsCleared() {
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        BookFolderItemRecord folder = insert(db, null, BookFolderItemType.Folder, 0);
        // Items in a folder have the BookFolder row's id as their parentId.
        long folderId = new BookInsertAdapter(1).insertAndReturnId(db, new BookFolderRecord(0L, "Folder", null, null, folder.id));
        BookFolderItemRecord dragged = insert(db, null, BookFolderItemType.Book, 1);
        BookFolderItemRecord other = insert(db, null, BookFolderItemType.Book, 2);
        Clock shown = new Clock();
        shown.add(folder);
        shown.add(dragged);
        shown.add(other);
        ValueHolder dragging = StateFactory.mutableStateOf(Boolean.TRUE);
        ValueHolder pendingTarget = StateFactory.mutableStateOf(folderId);
        ValueHolder hoveredTarget = StateFactory.mutableStateOf(null);
        TimeState lastDrop = new TimeState();

        new PendingUpdateJob(shown, new Handler2(db), dragging, pendingTarget, lastDrop, hoveredTarget, dragged,
                Collections.emptyList(), new CompositionCoroutineScope()).compute();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse((Boolean) dragging.getValue());
        assertNull(pendingTarget.getValue());
        assertEquals(List.of(folder, other), shown);
        ItemTypeConverter dao = new ItemTypeConverter(db);
        assertEquals(List.of(new BookFolderItem(dragged.id, folderId, BookFolderItemType.Book, 0)),
                new ActionDispatcher(10, folderId, dao).invoke(db));
        // The root keeps the folder and the other item, in that order; the dragged item left it.
        List<?> root = (List<?>) new ActionDispatcher(10, null, dao).invoke(db);
        assertEquals(2, root.size());
        assertEquals(folder.id, ((BookFolderItemRecord) root.get(0)).id);
        assertEquals(other.id, ((BookFolderItemRecord) root.get(1)).id);
        db.close();
    }
}
