package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dev.tulis.readbear.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B1: the started app lists the top level's books and folders; a folder opens to its items, and back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreenTest {
    static long book(LibraryViewModel library, Long parentId, String title, int progress, int total) {
        long item = (Long) library.nextPosition(ItemType.Book, parentId, null);
        BookRecord book = new BookRecord(0L, title, null, "Ann", null, null, "b" + item, "", BookType.Pdf, 3_600_000L, progress, total, 0, item, null,
                InstantImpl.fromEpochMilliseconds(0L));
        return new BookInsertAdapter(0).insertAndReturnId(library.database, book);
    }

    @Test
    public void listsTheFolderShownAndOpensFolders() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        book(library, null, "Alpha", 1, 4);
        long folderItem = (Long) library.nextPosition(ItemType.Folder, null, null);
        long folder = new BookInsertAdapter(1).insertAndReturnId(library.database, new BookFolderRecord(0L, "Comics", null, null, folderItem));
        book(library, folder, "Inner", 0, 2);
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Comics"));

        assertTrue(host.getTexts().containsAll(java.util.List.of("Alpha — Ann", "25% · 1h 0m")));
        assertTrue(host.getTexts().indexOf("Alpha — Ann") < host.getTexts().indexOf("Comics"));
        assertFalse(Screens.shows(host, "Inner"));

        Screens.tapText(host, "Comics");
        Screens.settle(() -> Screens.shows(host, "Inner"));
        assertTrue(Screens.shows(host, "Inner"));
        assertFalse(Screens.shows(host, "Alpha"));
        assertEquals(folder, (long) (Long) library.folder.getValue());

        activity.onBackPressed();
        Screens.settle(() -> Screens.shows(host, "Alpha"));
        assertTrue(Screens.shows(host, "Comics"));
        assertFalse(Screens.shows(host, "Inner"));
    }

    private static int size(LayoutNode node) {
        return 1 + node.children.stream().mapToInt(LibraryScreenTest::size).sum();
    }

    private static void type(ComposeHostView host, String text) {
        for (char c : text.toCharArray()) {
            int code = android.view.KeyEvent.keyCodeFromString("KEYCODE_" + Character.toUpperCase(c));
            host.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
            host.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        }
    }

    /** B2, B3, B5: the top bar adds a named folder, its search filters the list, a long press selects a book that its delete action removes. */
    @Test
    public void topBarAddsAFolderSearchesSelectsAndDeletes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        long alpha = book(library, null, "Alpha", 0, 0);
        java.io.File alphaFolder = new java.io.File(library.getBooksDir(), "b1");
        assertTrue(alphaFolder.mkdirs());
        book(library, null, "Beta", 0, 0);
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Beta"));
        android.graphics.Rect menu = Screens.bounds(host, "Menu");
        // The icon buttons (48 px) follow the Menu and Import book buttons: add folder, settings, then the search field.
        int icons = 2 * Screens.bounds(host, "Import book").centerX() - 2 * menu.centerX();
        Screens.tap(host, icons + 24, menu.centerY());
        Screens.settle(() -> Screens.shows(host, "Add folder"));
        android.graphics.Rect add = Screens.bounds(host, "Add folder");
        Screens.tapText(host, "Add folder");
        assertTrue(Screens.shows(host, "Add folder"));
        Screens.tap(host, 12, add.centerY());
        type(host, "comics");
        Screens.tapText(host, "Add folder");
        Screens.settle(() -> !Screens.shows(host, "Add folder") && Screens.shows(host, "comics"));
        // The books' rows have a progress line under their titles.
        java.util.List<String> titles = host.getTexts().stream().filter(t -> !t.contains("%")).collect(java.util.stream.Collectors.toList());
        assertEquals(java.util.List.of("Alpha", "Beta", "comics"), titles.subList(titles.size() - 3, titles.size())
                .stream().map(t -> t.split(" ")[0]).collect(java.util.stream.Collectors.toList()));
        assertFalse(Screens.shows(host, "Add folder"));

        Screens.tap(host, icons + 96 + 20, menu.centerY());
        type(host, "be");
        assertTrue(Screens.shows(host, "Beta"));
        assertFalse(Screens.shows(host, "Alpha"));
        host.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        host.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        assertTrue(Screens.shows(host, "Alpha"));

        android.graphics.Rect row = Screens.bounds(host, "Alpha");
        Screens.longPress(host, row.centerX(), row.centerY());
        assertTrue(Screens.shows(host, "✓ Alpha"));
        assertTrue(host.getTexts().contains("1/3"));
        // With one book selected its actions follow the select-all button: edit, then delete.
        // They show once the selected book's row is read.
        int nodes = size(host.root);
        Screens.settle(() -> size(host.root) > nodes);
        android.graphics.Rect count = Screens.bounds(host, "1/3");
        Screens.tap(host, count.centerX() + 96, count.centerY());
        Screens.settle(() -> !Screens.shows(host, "Alpha"));
        assertFalse(Screens.shows(host, "✓"));
        assertFalse(alphaFolder.exists());
        // The book row is gone: reading it by id finds no row.
        org.junit.Assert.assertThrows(IllegalStateException.class, () -> new BookQueryTask(alpha, 3).invoke(library.database));
    }

    /**
     * B5 through ReaderUtils2.selectableItem: a long press selects an item, then taps select and deselect items of
     * either kind; the one book left selected (its item id not its book id) gets its actions, whose delete removes it.
     */
    @Test
    public void itemsAreSelectedAndDeselectedByTaps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        long folderItem = (Long) library.nextPosition(ItemType.Folder, null, null);
        new BookInsertAdapter(1).insertAndReturnId(library.database, new BookFolderRecord(0L, "Comics", null, null, folderItem));
        book(library, null, "Alpha", 0, 0);
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Alpha"));
        android.graphics.Rect comics = Screens.bounds(host, "Comics");
        Screens.longPress(host, comics.centerX(), comics.centerY());
        Screens.tapText(host, "Alpha");
        assertTrue(host.getTexts().containsAll(java.util.List.of("2/2", "✓ Comics", "✓ Alpha — Ann")));
        int nodes = size(host.root);
        Screens.tapText(host, "✓ Comics");
        assertTrue(host.getTexts().containsAll(java.util.List.of("1/2", "Comics", "✓ Alpha — Ann")));
        // The book's actions show once its row is read.
        Screens.settle(() -> size(host.root) > nodes);
        android.graphics.Rect count = Screens.bounds(host, "1/2");
        // The count sits at its own size in the middle of its round button, whose clip cut it when stretched to the corners.
        assertTrue(count.width() < 40 && count.top > 0);
        Screens.tap(host, count.centerX() + 96, count.centerY());
        // Deleted, the book leaves the selection at once and the list once its rows are read again.
        Screens.settle(() -> !Screens.shows(host, "✓ Alpha") && !Screens.shows(host, "Alpha"));
        assertEquals(java.util.List.of("Comics"), host.getTexts().subList(host.getTexts().size() - 1, host.getTexts().size()));
    }
}
