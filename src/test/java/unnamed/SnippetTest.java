/*
 * Robolectric tests for snippets. One test drives the database and view model directly; two tests
 * drive MainActivity's composed screens. Snippet reads go through SessionLoader, which yields a
 * BookSnapshot (snippet plus book) or null once the row is gone. The screen tests use the static
 * helpers: node finds a placed layout node by its semantics text, tap presses its centre, type
 * sends a key, and name reads the stored title. Saving, deleting and loading finish
 * asynchronously, so the tests poll or settle until the database or the shown texts change.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import dev.tulis.readbear.db.AppDatabase_Impl;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.Robolectric;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import dev.tulis.readbear.MainActivity;
import java.nio.file.Files;
import java.util.Arrays;

/** A snippet saved by the save dialog's path, read back and slugged as the snippet screen does, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class SnippetTest {
    @Test
    public void savedSnippetReadsBackWithItsBookAndIsDeletedFromTheScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabase_Impl db = new AppDatabase_Impl(context, null);
        // The folder item is inserted first because the book record refers to its id as the book's
        // parent item.
        long item = new BookInsertAdapter(2).insertAndReturnId(db, new BookFolderItemRecord(0L, null, BookFolderItemType.Book, 0));
        long bookId = new BookInsertAdapter(0).insertAndReturnId(db, new BookRecord(0L, "Title", null, "Author", null, null, "books/1",
                "cover.png", BookType.Pdf, 0L, 3, 10, 0, item, null, InstantImpl.fromEpochMilliseconds(1700000000000L)));
        File snippetsDir = new File(context.getFilesDir(), "snippets");
        SnippetViewModel viewModel = new SnippetViewModel(db, snippetsDir);

        // The bitmap is 4 by 3 pixels and the book progress is 3. The title has a double space and
        // a '!' so the slug check below covers them.
        long id = SnippetSaveButton.save(db, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), snippetsDir, bookId, 3,
                "Café  Noir!", "a note");

        // The loader is given the saved id and returns the snippet joined with its book.
        BookSnapshot read = (BookSnapshot) new SessionLoader(id, viewModel.loader, 7).invoke(db);
        assertEquals("Café  Noir!", read.snippet.title);
        assertEquals("a note", read.snippet.body);
        assertEquals(bookId, read.book.id);
        assertEquals(3L, read.snippet.progress);
        // The stored path is relative to snippetsDir, and the image file must not be empty.
        assertTrue(new File(snippetsDir, read.snippet.path).length() > 0);
        // Accent stripped, each of the two spaces and the '!' its own underscore.
        TitleHolder title = new TitleHolder();
        new SwitchTask(12, title, read.snippet).execute();
        assertEquals("cafe__noir_", title.getSlug());

        SnapshotMutableState dialogOpen = new SnapshotMutableState(Boolean.TRUE);
        boolean[] exited = {false};
        // Running the delete action is expected to call the exit callback and close the dialog
        // state right away, while the row goes later.
        new SnippetAction(() -> exited[0] = true, viewModel, read.snippet, dialogOpen).compute();
        assertTrue(exited[0]);
        assertFalse((Boolean) dialogOpen.getValue());
        // Polls up to 100 times at 20 ms, about two seconds, because the row is removed after
        // compute returns. The loop stops as soon as the loader returns null.
        Object after = read;
        for (int i = 0; i < 100 && after != null; i++) {
            Thread.sleep(20);
            after = new SessionLoader(id, viewModel.loader, 7).invoke(db);
        }
        assertNull(after);
        db.close();
    }

    /**
     * Depth-first search from node. A layout node matches when one of its modifier nodes is a text
     * node with exactly this semantics text, and, if element is given, some modifier node on the
     * same layout node is of that class. The parent is tested before its children, children are
     * tried in order, and unplaced children are skipped so hidden content is never matched.
     * Returns null when nothing matches.
     */
    static LayoutNode node(LayoutNode node, String text, Class<?> element) {
        for (ModifierChainNode e : node.nodes) {
            if (e instanceof SemanticsProvider.TextNode && text.equals(((SemanticsProvider.TextNode) e).getSemanticsText())) {
                if (element == null) {
                    return node;
                }
                for (ModifierChainNode other : node.nodes) {
                    if (element.isInstance(other)) {
                        return node;
                    }
                }
            }
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = child.isPlaced ? node(child, text, element) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void tap(ComposeHostView host, LayoutNode node) {
        // positionInRoot packs x and y into one long, which PackedOffset unpacks. Adding half the
        // width and height gives the node's centre.
        long p = node.positionInRoot();
        Screens.tap(host, PackedOffset.getX(p) + node.getWidth() / 2.0F, PackedOffset.getY(p) + node.getHeight() / 2.0F);
    }

    /** Types one key into the text field now showing text. */
    static void type(LayoutNode field, int keyCode) {
        // Only an ACTION_DOWN event goes to each key-input handler on the field. Idling the main
        // looper afterwards lets the edit recompose before the caller reads texts.
        for (ModifierChainNode e : field.nodes) {
            if (e instanceof KeyInputElement.Node) {
                ((kotlin.jvm.functions.Function1) ((KeyInputElement.Node) e).element.onKeyEvent).invoke(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** A book "The Book" by "Author" at the top level; its id. */
    static long insertBook(BookDatabase db) {
        long item = new BookInsertAdapter(2).insertAndReturnId(db, new BookFolderItemRecord(0L, null, BookFolderItemType.Book, 0));
        return new BookInsertAdapter(0).insertAndReturnId(db, new BookRecord(0L, "The Book", null, "Author", null, null, "books/1",
                "cover.png", BookType.Pdf, 0L, 3, 10, 0, item, null, InstantImpl.fromEpochMilliseconds(1700000000000L)));
    }

    static String name(BookDatabase db, long id) {
        // Loads the snapshot up to twice: once for the null check and once for its snippet. A
        // missing row gives a null name.
        SnippetRecord row = ((BookSnapshot) new SessionLoader(id, new BookLoader(db), 7).invoke(db)) == null ? null
                : ((BookSnapshot) new SessionLoader(id, new BookLoader(db), 7).invoke(db)).snippet;
        return row == null ? null : row.name;
    }

    /** E2 on screen: the snippet route shows the snippet with its book; an edited title is saved, the image exported and shared, the snippet deleted after confirming. */
    @Test
    public void snippetScreenEditsExportsAndDeletes() throws Exception {
        // setup() runs the activity through create, start and resume, so its composed UI and
        // library exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        BookDatabase db = activity.library().database;
        long bookId = insertBook(db);
        File snippetsDir = new File(activity.getFilesDir(), "snippets");
        long id = SnippetSaveButton.save(db, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888), snippetsDir, bookId, 3, "Cafe", "a note");

        MoreRoutes.openSnippet(activity.nav, id);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Loading is asynchronous, so this waits until the book's title is shown.
        Screens.settle(() -> host.getTexts().contains("The Book"));
        assertTrue(host.getTexts().containsAll(Arrays.asList("Snippet", "Cafe", "a note", "The Book", "Save", "Export", "Share")));
        // Shown, the screen leaves the main thread idle: its rows read again are equal ones, so nothing recomposes.
        int[] idle = {0};
        // Counts consecutive checks that find the main looper idle and resets to 0 on any busy
        // check. It settles only after 30 idle checks in a row.
        Screens.settle(() -> (idle[0] = Shadows.shadowOf(Looper.getMainLooper()).isIdle() ? idle[0] + 1 : 0) == 30);
        assertEquals(30, idle[0]);

        // The element filter picks the editable field showing "Cafe" rather than other text with
        // that content. Typing X makes it "Cafex".
        type(node(host.root, "Cafe", KeyInputElement.Node.class), KeyEvent.KEYCODE_X);
        tap(host, node(host.root, "Save", null));
        // Saving writes off the main thread, so this waits until the stored name changes.
        Screens.settle(() -> "Cafex".equals(name(db, id)));
        assertEquals("Cafex", name(db, id));

        tap(host, node(host.root, "Export", null));
        // Export starts an ACTION_CREATE_DOCUMENT request for a result. The test answers with a
        // file URI in the cache directory, and the exported bytes must equal the stored image.
        Intent request = Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
        File exported = new File(activity.getCacheDir(), "exported.png");
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(exported)));
        String path = ((BookSnapshot) new SessionLoader(id, new BookLoader(db), 7).invoke(db)).snippet.path;
        assertTrue(Arrays.equals(Files.readAllBytes(new File(snippetsDir, path).toPath()), Files.readAllBytes(exported.toPath())));

        // Share sends the image as a content:// URI (with a read grant) whose stream is the image's bytes.
        tap(host, node(host.root, "Share", null));
        // The started intent carries the actual send intent in EXTRA_INTENT, as a chooser does.
        Intent send = Shadows.shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(shared)) {
            assertTrue(Arrays.equals(Files.readAllBytes(new File(snippetsDir, path).toPath()), in.readAllBytes()));
        }

        // The top bar's last action is delete; the dialog's confirm deletes the row and leaves the route.
        LayoutNode title = node(host.root, "Snippet", null);
        // The title's parent is the top bar row, so its children are the bar's items in order.
        java.util.List<LayoutNode> bar = title.parent.children;
        tap(host, bar.get(bar.size() - 1));
        ComposeHostView dialog = null;
        // The confirmation dialog lives in its own window. It is found among the window manager's
        // views as an attached popup host, and the last such view wins.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(android.view.WindowManager.class));
        for (android.view.View view : windows.getViews()) {
            if (view instanceof PopupLayout.PopupHostView && view.isAttachedToWindow()) {
                dialog = (ComposeHostView) view;
            }
        }
        // Opening the dialog alone must not delete the row.
        assertEquals("Cafex", name(db, id));
        tap(dialog, node(dialog.root, "Confirm", null));
        // Deletion is asynchronous; this waits until the name lookup returns null.
        Screens.settle(() -> name(db, id) == null);
        assertNull(name(db, id));
        // The snippet's image goes with it.
        assertFalse(new File(snippetsDir, path).exists());
        // "Menu" showing again means the snippet route was left.
        assertTrue(host.getTexts().contains("Menu"));
    }

    /** E3 on screen: a picked photo in the editor; Save with a blank label shows "Required" and saves nothing, with a label it stores the image and its row. */
    @Test
    public void photoSnippetNeedsALabelThenSaves() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        BookDatabase db = activity.library().database;
        long bookId = insertBook(db);
        // A 6 by 5 PNG in the cache directory serves as the picked photo.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MoreRoutes.openPhotoSnippet(activity.nav, bookId);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        tap(host, node(host.root, "Select file", null));
        // The file picker is answered with the photo's file URI, as a picker result would be.
        Intent request = Shadows.shadowOf(activity).peekNextStartedActivityForResult().intent;
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getTexts().containsAll(Arrays.asList("Label", "Note", "Save")));

        tap(host, node(host.root, "Save", null));
        // With a blank label, Save shows "Required" instead of saving.
        assertTrue(host.getTexts().contains("Required"));
        // The empty label field is the placed node with empty text and a key-input element. Typing
        // P fills it and removes the error.
        type(node(host.root, "", KeyInputElement.Node.class), KeyEvent.KEYCODE_P);
        assertFalse(host.getTexts().contains("Required"));
        tap(host, node(host.root, "Save", null));
        Screens.settle(() -> host.getTexts().contains("Menu"));
        // Exactly one row is expected for the book: the first step succeeds and the second finds
        // nothing. bindLong takes the value first and the parameter index second.
        try (SqliteStatement rows = db.prepare("SELECT name, path, progress FROM Snippet WHERE bookId = ?")) {
            rows.bindLong(bookId, 1);
            assertTrue(rows.step());
            assertEquals("p", rows.getText(0));
            // The book's progress (3), as a cut snippet stores it.
            assertEquals(3, rows.getLong(2));
            // The path column is relative to the app's snippets directory.
            assertTrue(new File(new File(activity.getFilesDir(), "snippets"), rows.getText(1)).length() > 0);
            assertFalse(rows.step());
        }
    }
}
