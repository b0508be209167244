package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import dev.tulis.readbear.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B4: on the library screen a row dragged by its handle onto the row below swaps places with it; dragged onto a folder's row it moves into the folder. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDropTest {
    private static int at(ComposeHostView host, String prefix) {
        for (int i = 0; i < host.getTexts().size(); i++) {
            if (host.getTexts().get(i).startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }

    /** The BookFolderItem row of the item: its parentId (-1: none) and position. */
    private static long[] item(LibraryViewModel library, long book) {
        SqliteStatement statement = library.database.prepare(
                "SELECT i.parentId, i.positionIndex FROM Book b JOIN BookFolderItem i ON i.id = b.folderItemId WHERE b.id = ?");
        try {
            statement.bindLong(book, 1);
            assertTrue(statement.step());
            return new long[] {statement.isNull(0) ? -1 : statement.getLong(0), statement.getLong(1)};
        } finally {
            statement.close();
        }
    }

    @Test
    public void rowsDraggedOntoAnotherRowOrAFolderMove() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        long alpha = LibraryScreenTest.book(library, null, "Alpha", 0, 0);
        long beta = LibraryScreenTest.book(library, null, "Beta", 0, 0);
        long folderItem = (Long) library.nextPosition(ItemType.Folder, null, null);
        long folder = new BookInsertAdapter(1).insertAndReturnId(library.database, new BookFolderRecord(0L, "Shelf", null, null, folderItem));
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Shelf"));

        // The handle stands at the row's end.
        int handle = host.getWidth() - 20;
        Rect betaRow = Screens.bounds(host, "Beta");
        Screens.drag(host, handle, Screens.bounds(host, "Alpha").centerY(), betaRow.centerX(), betaRow.centerY());
        Screens.settle(() -> at(host, "Beta") < at(host, "Alpha"));
        assertTrue(at(host, "Beta") < at(host, "Alpha") && at(host, "Alpha") < at(host, "Shelf"));
        assertEquals(1, item(library, alpha)[1]);
        assertEquals(0, item(library, beta)[1]);

        // Moved while selected, the book leaves the listed ones and the selection's count.
        Rect alphaRow = Screens.bounds(host, "Alpha");
        Screens.longPress(host, alphaRow.centerX(), alphaRow.centerY());
        Screens.settle(() -> Screens.shows(host, "1/3"));
        Rect shelf = Screens.bounds(host, "Shelf");
        Screens.drag(host, handle, Screens.bounds(host, "✓ Alpha").centerY(), shelf.centerX(), shelf.centerY());
        Screens.settle(() -> !Screens.shows(host, "✓ Alpha"));
        assertFalse(Screens.shows(host, "✓ Alpha"));
        assertTrue(Screens.shows(host, "0/2"));
        assertEquals(folder, item(library, alpha)[0]);
        assertEquals(-1, item(library, beta)[0]);
        activity.onBackPressed();
        Screens.tapText(host, "Shelf");
        Screens.settle(() -> Screens.shows(host, "Alpha"));
        assertTrue(Screens.shows(host, "Alpha"));
    }
}
