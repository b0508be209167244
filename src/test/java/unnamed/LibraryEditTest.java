/*
 * Drives the library's editing screens on a started MainActivity: the book metadata editor,
 * reached from a long-press selection, and the folder details, reached by opening a folder. Text
 * goes in as key events handed straight to the onKeyEvent handler of the text field found by its
 * current text. The editor's top-row icons are tapped by position, worked out from the Edit
 * heading. Each test then reads the Book or BookFolder row back with row to see what was saved or
 * refused, and checks the disk for the copied cover and the deleted folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.KeyEvent;

import dev.tulis.readbear.MainActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** B5 and B2 on screen: the selected book's edit action opens the metadata editor; the folder details route. */
@RunWith(RobolectricTestRunner.class)
public class LibraryEditTest {
    /** A PDF book at the top level by Ann, its folder b<item>; its id. */
    private static long book(LibraryViewModel library, String title) {
        // nextPosition returns the new top-level item's id as a Long. That id both links the Book
        // row and names its folder; for item 3 the path is b3. createdAt is the epoch.
        long item = (Long) library.nextPosition(ItemType.Book, null, null);
        return new BookInsertAdapter(0).insertAndReturnId(library.database, new BookRecord(0L, title, null, "Ann", null, null, "b" + item, "",
                BookType.Pdf, 0L, 0, 0, 0, item, null, InstantImpl.fromEpochMilliseconds(0L)));
    }

    /**
     * Counts a node and all its descendants recursively. A larger count after the long press shows
     * that the selection UI was added.
     */
    private static int size(LayoutNode node) {
        return 1 + node.children.stream().mapToInt(LibraryEditTest::size).sum();
    }

    /** The first placed text field (a node with key input) now showing text. */
    private static LayoutNode field(LayoutNode node, String text) {
        // A node matches when one of its modifier nodes shows exactly this text and one of them
        // takes key input. The search checks a node before its children, goes through children in
        // order and skips unplaced ones. It returns null when nothing matches.
        boolean shows = false;
        boolean keys = false;
        for (ModifierChainNode e : node.nodes) {
            shows |= e instanceof SemanticsProvider.TextNode && text.equals(((SemanticsProvider.TextNode) e).getSemanticsText());
            keys |= e instanceof KeyInputElement.Node;
        }
        if (shows && keys) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = child.isPlaced ? field(child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Keys typed into the text field now showing text (as a focused field gets them). */
    private static void type(ComposeHostView host, String shown, int... keys) {
        for (int key : keys) {
            // The field is looked up again for each key by the text it should show after the
            // previous keys, because each key changes that text.
            for (ModifierChainNode e : field(host.root, shown).nodes) {
                if (e instanceof KeyInputElement.Node) {
                    ((kotlin.jvm.functions.Function1) ((KeyInputElement.Node) e).element.onKeyEvent).invoke(new KeyEvent(KeyEvent.ACTION_DOWN, key));
                }
            }
            // Idling the main looper applies the key's edit before the next lookup.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            // DEL drops the last character and any other key appends its character; KEYCODE_Z
            // after "Alpha" expects "Alphaz". For DEL, shown must not be empty, or substring
            // throws.
            shown = key == KeyEvent.KEYCODE_DEL ? shown.substring(0, shown.length() - 1)
                    : shown + (char) new KeyEvent(KeyEvent.ACTION_DOWN, key).getUnicodeChar();
        }
    }

    /** Taps the top row's icon index (go back, save, select file) of the editor showing icons icons before its Edit heading. */
    private static void icon(ComposeHostView host, int index, int icons) {
        // Splits the span from the left edge of the second shown text to the left edge of Edit
        // into icons equal slots, and taps the centre of slot index at Edit's height. Example:
        // left 0, Edit at 300, 3 icons and index 1 tap x = 0 + 1.5 × 300 / 3 = 150.
        Rect edit = Screens.bounds(host, "Edit");
        int left = Screens.bounds(host, host.getTexts().get(1)).left;
        Screens.tap(host, left + (index + 0.5F) * (edit.left - left) / icons, edit.centerY());
    }

    /**
     * Binds id to the only parameter, asserts that a row exists and returns its first columns as
     * text, with null for SQL NULL. Counts therefore come back as strings such as "0".
     */
    private static String[] row(BookDatabase db, String sql, long id, int columns) {
        try (SqliteStatement statement = db.prepare(sql)) {
            statement.bindLong(id, 1);
            assertTrue(statement.step());
            String[] out = new String[columns];
            for (int i = 0; i < columns; i++) {
                out[i] = statement.isNull(i) ? null : statement.getText(i);
            }
            return out;
        }
    }

    /** Taps the selection bar's edit action (it shows once the selected book's row is read) until the editor opens. */
    private static void openEditor(ComposeHostView host) {
        // Retries at most 200 times until the Title label shows. Each round waits for the 1/1
        // selection count, taps 48 px right of its centre where the edit action sits, then sleeps
        // 20 ms and idles the main looper.
        for (int i = 0; i < 200 && !Screens.shows(host, "Title"); i++) {
            Screens.settle(() -> Screens.shows(host, "1/1"));
            Rect count = Screens.bounds(host, "1/1");
            Screens.tap(host, count.centerX() + 48, count.centerY());
            android.os.SystemClock.sleep(20);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bookEditorAsksBeforeDiscardingThenSavesTitleSummaryAndCover() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        long alpha = book(library, "Alpha");
        // The book's folder name is read now, for the check on the cover file at the end.
        String path = row(library.database, "SELECT path FROM Book WHERE id = ?", alpha, 1)[0];
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Alpha"));
        Rect row = Screens.bounds(host, "Alpha");
        // Node count before the long press; the selection is taken as shown once the tree grows
        // past it.
        int nodes = size(host.root);
        Screens.longPress(host, row.centerX(), row.centerY());
        Screens.settle(() -> size(host.root) > nodes);
        openEditor(host);
        // Labels and current values in screen order. No value follows Summary.
        assertEquals(List.of("Edit", "Title", "Alpha", "Author", "Ann", "Summary"), host.getTexts());

        // Back with a change asks first; Cancel stays, Confirm leaves without saving.
        type(host, "Alpha", KeyEvent.KEYCODE_Z);
        // With the title changed to Alphaz, Back opens one dialog window instead of leaving.
        activity.onBackPressed();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<ComposeHostView> dialogs = Screens.windows(activity);
        assertEquals(1, dialogs.size());
        // Cancel's label is read from the platform string, so the expected text matches whatever
        // the framework shows.
        String cancel = activity.getString(android.R.string.cancel);
        assertEquals(List.of("Discard changes", "Are you sure you want to discard your changes?", cancel, "Confirm"), dialogs.get(0).getTexts());
        // The buttons' row is 24 dp below the text.
        List<LayoutNode> parts = dialogs.get(0).root.children.get(0).children.get(0).children;
        // Gap = y of the first child of the buttons' row minus the bottom of the text part (its y
        // plus height); 0 is the allowed delta.
        assertEquals(24, PackedOffset.getY(parts.get(2).children.get(0).positionInRoot()) - PackedOffset.getY(parts.get(1).positionInRoot()) - parts.get(1).getHeight(), 0);
        // Cancel closes the dialog and keeps the editor with the pending change.
        Screens.tapText(dialogs.get(0), cancel);
        assertTrue(Screens.windows(activity).isEmpty());
        assertTrue(host.getTexts().contains("Alphaz"));
        // Icon 0 of 3 is go back. With the change still pending it asks again, and Confirm leaves
        // unsaved for the library, whose row then reads "✓ Alpha".
        icon(host, 0, 3);
        Screens.tapText(Screens.windows(activity).get(0), "Confirm");
        Screens.settle(() -> Screens.shows(host, "✓ Alpha"));
        assertTrue(Screens.windows(activity).isEmpty());
        assertEquals("Alpha", row(library.database, "SELECT title FROM Book WHERE id = ?", alpha, 1)[0]);

        // A blank title is refused; a new title, a summary and a picked cover are saved.
        openEditor(host);
        // Five DELs empty the five-letter title. Saving with icon 1 then shows Required and leaves
        // the stored title alone.
        type(host, "Alpha", KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL);
        icon(host, 1, 3);
        assertTrue(host.getTexts().contains("Required"));
        assertEquals("Alpha", row(library.database, "SELECT title FROM Book WHERE id = ?", alpha, 1)[0]);
        // The title field is the first empty one, the summary the next.
        type(host, "", KeyEvent.KEYCODE_O);
        // Typing into the blank title clears the Required message.
        assertFalse(host.getTexts().contains("Required"));
        // Now the title shows "o", so the first empty field is the summary, which gets "s".
        type(host, "", KeyEvent.KEYCODE_S);
        // A 6×8 PNG in the cache is the image handed back as the picked cover.
        File photo = new File(activity.getCacheDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(6, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Icon 2 starts an activity for result. The test answers that request with the photo's
        // file URI, as a picker would.
        icon(host, 2, 3);
        android.content.Intent request = Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Saving now stores title, summary and cover; the library row then reads "✓ o".
        icon(host, 1, 3);
        Screens.settle(() -> Screens.shows(host, "✓ o"));
        String[] saved = row(library.database, "SELECT title, summary, author, cover FROM Book WHERE id = ?", alpha, 4);
        assertEquals("o", saved[0]);
        assertEquals("s", saved[1]);
        // The author is kept, since only title, summary and cover were edited.
        assertEquals("Ann", saved[2]);
        // The cover is stored under a generated name cover_….png in the book's folder under
        // getBooksDir. Equal length with the source file shows the copy arrived whole.
        assertTrue(saved[3], saved[3].startsWith("cover_") && saved[3].endsWith(".png"));
        assertEquals(photo.length(), new File(new File(library.getBooksDir(), path), saved[3]).length());
    }

    @Test
    public void folderDetailsRefuseABlankNameAndSave() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        // A top-level folder "Co" on a new item, whose details are edited below.
        long item = (Long) library.nextPosition(ItemType.Folder, null, null);
        long folder = new BookInsertAdapter(1).insertAndReturnId(library.database, new BookFolderRecord(0L, "Co", null, null, item));
        ComposeHostView host = openDetails(activity, "Co");
        assertEquals(List.of("Edit", "Name", "Co", "Summary"), host.getTexts());

        // Two DELs empty "Co", and saving is refused with Required.
        type(host, "Co", KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL);
        icon(host, 1, 3);
        assertTrue(host.getTexts().contains("Required"));
        assertEquals("Co", row(library.database, "SELECT name FROM BookFolder WHERE id = ?", folder, 1)[0]);

        // The empty name is the first empty field. Once it holds "m", the next empty one is the
        // summary, which gets "d".
        type(host, "", KeyEvent.KEYCODE_M);
        type(host, "", KeyEvent.KEYCODE_D);
        icon(host, 1, 3);
        // Waits until the name reads m, then checks name and description together.
        Screens.settle(() -> "m".equals(row(library.database, "SELECT name FROM BookFolder WHERE id = ?", folder, 1)[0]));
        assertEquals(List.of("m", "d"), List.of(row(library.database, "SELECT name, description FROM BookFolder WHERE id = ?", folder, 2)));
    }

    /** Opens the folder of the name: opened, it shows "Edit" in the top row, which opens its details. */
    private static ComposeHostView openDetails(MainActivity activity, String name) {
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, name));
        Screens.tapText(host, name);
        Screens.settle(() -> Screens.shows(host, "Edit"));
        Screens.tapText(host, "Edit");
        Screens.settle(() -> Screens.shows(host, "Name"));
        return host;
    }

    /** B3 on the folder details: delete removes the folder with the book in it (its rows and its folder on disk) and shows the top level. */
    @Test
    public void folderDetailsDeleteTheFolderWithWhatItHolds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        // Alpha is created first, so its item id lies below the folder's; the items created after
        // it are the ones the delete must remove.
        book(library, "Alpha");
        long item = (Long) library.nextPosition(ItemType.Folder, null, null);
        long folder = new BookInsertAdapter(1).insertAndReturnId(library.database, new BookFolderRecord(0L, "Co", null, null, item));
        // Inner's item has the folder as parent, and its Book row uses path "inner", which is
        // created on disk next.
        long inner = (Long) library.nextPosition(ItemType.Book, folder, null);
        new BookInsertAdapter(0).insertAndReturnId(library.database, new BookRecord(0L, "Inner", null, null, null, null, "inner", "", BookType.Pdf,
                0L, 0, 0, 0, inner, null, InstantImpl.fromEpochMilliseconds(0L)));
        File innerFolder = new File(library.getBooksDir(), "inner");
        assertTrue(innerFolder.mkdirs());
        ComposeHostView host = openDetails(activity, "Co");
        // Icon 2 of 3 on the details row deletes. The screen returns to the top level, where Alpha
        // shows and Co does not.
        icon(host, 2, 3);
        Screens.settle(() -> Screens.shows(host, "Alpha"));
        assertFalse(Screens.shows(host, "Co"));
        // The folder's item and the book's in it (the items after Alpha's) are gone, and their rows with them.
        assertEquals("0", row(library.database, "SELECT COUNT(*) FROM BookFolderItem WHERE id >= ?", item, 1)[0]);
        assertEquals("0", row(library.database, "SELECT COUNT(*) FROM BookFolder WHERE id = ?", folder, 1)[0]);
        // No Book row is left on Inner's item.
        assertEquals("0", row(library.database, "SELECT COUNT(*) FROM Book WHERE folderItemId = ?", inner, 1)[0]);
        // Inner's folder under getBooksDir is gone from disk too.
        assertFalse(innerFolder.exists());
    }
}
