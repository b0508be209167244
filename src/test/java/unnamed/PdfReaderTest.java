package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import dev.tulis.readbear.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * D1: a PDF imported into the app's library opens in the PDF reader route (PdfReaderRoute.open),
 * its pages shown; a page turned by dragging the list is saved as the book's progress (with the
 * reading time while open), and a new activity reopens the reader at that page; a tapped link to a
 * page brings that page up; the paged and spread layouts (with double-tap zoom); snippet capture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderTest {
    /**
     * Three pages of 200 x 250, each with a line of Helvetica text naming it; the first has a link
     * (at 20..120 x 180..220) to the third.
     */
    static byte[] threePages() {
        return threePages("/Dest [5 0 R /Fit]", "");
    }

    /** The three pages, the first one's link going where link (its /Dest or /A entry) says, with catalog added to the catalog. */
    static byte[] threePages(String link, String catalog) {
        String[] objects = new String[10];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R" + catalog + " >>";
        objects[1] = "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 200 250] >>";
        objects[8] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        objects[9] = "<< /Type /Annot /Subtype /Link /Rect [20 180 120 220] " + link + " >>";
        for (int i = 0; i < 3; i++) {
            String text = "BT /F1 20 Tf 20 200 Td (Page " + (i + 1) + ") Tj ET";
            objects[2 + i] = "<< /Type /Page /Parent 2 0 R /Contents " + (6 + i) + " 0 R /Resources << /Font << /F1 9 0 R >> >>"
                    + (i == 0 ? " /Annots [10 0 R]" : "") + " >>";
            objects[5 + i] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        return ImportPdfTest.pdf(objects, "<< /Size 11 /Root 1 0 R >>");
    }

    /** Imports the three pages into the activity's library; the book's id. */
    static long importThreePages(MainActivity activity) throws Exception {
        return importThreePages(activity, threePages());
    }

    /** Imports the PDF as three.pdf into the activity's library; the book's id. */
    static long importThreePages(MainActivity activity, byte[] pdf) throws Exception {
        ImportViewModel importer = (ImportViewModel) activity.importViewModel.getValue();
        File file = new File(activity.getCacheDir(), "three.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf);
        }
        List<Object> incoming = new ArrayList<>();
        incoming.add(file);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> importer.importUris(new ImportSource(activity.getContentResolver()), incoming, continuation));
        assertEquals("[]", String.valueOf(importer.failures));
        return queryLong(activity.library().database, "SELECT id FROM Book");
    }

    /** The settings written here are not kept for the next test (as in a new process). */
    @org.junit.After
    public void forgetSettings() {
        SettingsStore.closeAll();
    }

    /** Stores the reading layout setting. */
    static void readMode(MainActivity activity, ReadMode mode) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SettingsStore.update(activity, ReaderSettings.READ_MODE, mode, continuation));
    }

    static long queryLong(RoomDatabaseBase db, String sql) {
        try (SqliteStatement statement = db.prepare(sql)) {
            assertTrue(statement.step());
            return statement.getLong(0);
        }
    }

    /** Runs the main looper (and lets background work finish) until done holds. */
    static void settle(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("did not settle: " + what);
    }

    static int pixel(ComposeHostView host, int x, int y) {
        Bitmap pixels = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(pixels));
        return pixels.getPixel(x, y);
    }

    /**
     * Whether the first page, its top at top, is shown at its own proportions (it is drawn as A4
     * until they load): the screen's middle is white and the page's link (page y 30..70 from the
     * top) ends where it should.
     */
    static boolean firstPageShown(ComposeHostView host, int top) {
        float s = host.getWidth() / 200F;
        return pixel(host, host.getWidth() / 2, host.getHeight() / 2) == 0xFFFFFFFF
                && pixel(host, (int) (70 * s), top + (int) (66 * s)) != 0xFFFFFFFF && pixel(host, (int) (70 * s), top + (int) (74 * s)) == 0xFFFFFFFF;
    }

    /** A started activity with the three pages imported and opened in the reader in the layout (paged or continuous), once the first page is shown. */
    static MainActivity opened(ReadMode mode) throws Exception {
        return opened(mode, threePages());
    }

    /** The same with the PDF given. */
    static MainActivity opened(ReadMode mode, byte[] pdf) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long bookId = importThreePages(activity, pdf);
        readMode(activity, mode);
        PdfReaderRoute.open(activity.nav, bookId);
        ComposeHostView host = Screens.host(activity);
        int top = mode == ReadMode.CONTINUOUS ? 0 : (host.getHeight() - host.getWidth() * 250 / 200) / 2;
        settle("page shown", () -> firstPageShown(host, top));
        return activity;
    }

    /** A drag from (x0, y0) to (x1, y1), in steps. */
    static void drag(ComposeHostView host, float x0, float y0, float x1, float y1) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y0, 0);
        host.dispatchTouchEvent(down);
        down.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        for (int step = 1; step <= 4; step++) {
            MotionEvent move = MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4, 0);
            host.dispatchTouchEvent(move);
            move.recycle();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        MotionEvent up = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x1, y1, 0);
        host.dispatchTouchEvent(up);
        up.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pdfOpensInTheReaderSavesTheTurnedPageAndReopensThere() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long bookId = importThreePages(activity);
        RoomDatabaseBase db = activity.library().database;
        assertEquals(3, queryLong(db, "SELECT totalProgress FROM Book"));
        readMode(activity, ReadMode.CONTINUOUS);

        PdfReaderRoute.open(activity.nav, bookId);
        ComposeHostView host = Screens.host(activity);
        int x = host.getWidth() / 2;
        // The page list shows white pages once the document is open (the screen behind is dark).
        // (The list's first page starts at the top.)
        settle("first page shown", () -> firstPageShown(host, 0));
        // The navigation host recomposing past the unchanged reader (as a back-stack or setting change does) leaves it working.
        for (Object scope : host.composition.getSlots()) {
            if (((PageState) scope).block instanceof NavHosts.Restart) {
                ((RecomposeScope) scope).invalidate();
            }
        }
        host.recomposeNow();
        // Each page takes the list's width at its own proportions (200 x 250).
        int pageHeight = host.getWidth() * 250 / 200;

        // Dragging the list up by a page and 30 px turns to the second page, saved as progress
        // (page and offset into it).
        drag(host, x, host.getHeight() - 100, x, host.getHeight() - 100 - pageHeight - 30);
        settle("page turned", () -> queryLong(db, "SELECT page FROM PdfBookmark") == 1);
        long offset = queryLong(db, "SELECT pageOffset FROM PdfBookmark");
        assertTrue(Math.abs(offset - 30) <= 2);
        // The book's row follows: its page, and the reading time since the reader opened.
        settle("book saved", () -> queryLong(db, "SELECT progress FROM Book") == 1);
        long readingTime = queryLong(db, "SELECT readingTime FROM Book");
        assertTrue(readingTime > 0 && readingTime < 60000);

        // Back leaves the reader; a new activity opens the book at the saved page: a small drag
        // there saves the second page again.
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.nav.backStack.size());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The library lists the book; a tap on it opens the reader.
        Screens.settle(() -> Screens.shows(Screens.host(again), "three"));
        Screens.tapText(Screens.host(again), "three");
        ComposeHostView host2 = Screens.host(again);
        settle("reopened", () -> pixel(host2, x, host2.getHeight() / 2) == 0xFFFFFFFF);
        drag(host2, x, 300, x, 290);
        settle("scrolled after reopening", () -> queryLong(db, "SELECT pageOffset FROM PdfBookmark") != offset);
        assertEquals(1, queryLong(db, "SELECT page FROM PdfBookmark"));
    }

    /** The page list saves the progress each time its body runs; it runs again only when something changed, so the saves stop. */
    @Test
    public void theOpenedListSavesTheProgressAndThenStaysStill() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long bookId = importThreePages(activity);
        RoomDatabaseBase db = activity.library().database;
        int[] saves = {0};
        db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("PdfBookmark") {
            @Override
            public void onInvalidated(java.util.Set<String> tables) {
                saves[0]++;
            }
        });
        readMode(activity, ReadMode.CONTINUOUS);
        PdfReaderRoute.open(activity.nav, bookId);
        ComposeHostView host = Screens.host(activity);
        settle("page shown", () -> firstPageShown(host, 0));
        assertTrue(saves[0] > 0);
        // No new save over 30 rounds of the looper in a row (a loop saves at every round).
        int[] last = {-1, 0};
        settle("saves stopped", () -> {
            last[1] = saves[0] == last[0] ? last[1] + 1 : 0;
            last[0] = saves[0];
            return last[1] == 30;
        });
        assertEquals(0, queryLong(db, "SELECT page FROM PdfBookmark"));
    }

    @Test
    public void aTappedLinkToAPageBringsThatPageUp() throws Exception {
        followLinkToTheThirdPage(opened(ReadMode.CONTINUOUS));
    }

    /** A link to a named destination (a GoTo action's /D, found in the catalog's name tree) goes to its page too. */
    @Test
    public void aTappedLinkToANamedDestinationBringsItsPageUp() throws Exception {
        followLinkToTheThirdPage(opened(ReadMode.CONTINUOUS, threePages("/A << /S /GoTo /D (chap3) >>",
                " /Names << /Dests << /Names [(chap2) [4 0 R /Fit] (chap3) [5 0 R /Fit]] >> >>")));
    }

    /** Taps the first page's link, which goes to the third page. */
    static void followLinkToTheThirdPage(MainActivity activity) throws Exception {
        RoomDatabaseBase db = activity.library().database;
        ComposeHostView host = Screens.host(activity);
        // The link's area on the first page, scaled to the list's width (page y grows upward).
        float scale = host.getWidth() / 200F;
        float x = 70 * scale;
        float y = (250 - 200) * scale;
        // (The page's links load after its image: the tap is repeated until they are there.)
        int[] tries = {0};
        settle("link followed", () -> {
            if (tries[0]++ % 10 == 0) {
                Screens.tap(host, x, y);
            }
            return queryLong(db, "SELECT page FROM PdfBookmark") == 2;
        });
        assertEquals(0, queryLong(db, "SELECT pageOffset FROM PdfBookmark"));
    }

    @Test
    public void pagedLayoutTurnsPagesWithTheSavedProgressAndSpreadShowsTwoSideBySide() throws Exception {
        MainActivity activity = opened(ReadMode.PAGED);
        RoomDatabaseBase db = activity.library().database;
        ComposeHostView host = Screens.host(activity);
        int y = host.getHeight() / 2;
        // One page fits the screen: the full width at its proportions (200 x 250), centred.
        int pageHeight = host.getWidth() * 250 / 200;
        int top = (host.getHeight() - pageHeight) / 2;
        settle("page shown", () -> pixel(host, host.getWidth() / 2, top - 4) != 0xFFFFFFFF && pixel(host, host.getWidth() / 2, top + 4) == 0xFFFFFFFF);
        // A double tap zooms the page: a swipe then moves the page and does not turn it; another
        // double tap zooms out.
        settle("first page saved", () -> queryLong(db, "SELECT COUNT(*) FROM PdfBookmark WHERE page = 0") == 1);
        Screens.tap(host, host.getWidth() / 2, y);
        Screens.tap(host, host.getWidth() / 2, y);
        drag(host, 300, y, 100, y);
        settle("swipe over", () -> true);
        assertEquals(0, queryLong(db, "SELECT page FROM PdfBookmark"));
        Screens.tap(host, host.getWidth() / 2, y);
        Screens.tap(host, host.getWidth() / 2, y);
        // A swipe towards the start turns to the next page, saved as the progress.
        drag(host, 300, y, 100, y);
        settle("page turned", () -> queryLong(db, "SELECT page FROM PdfBookmark") == 1);
        settle("book saved", () -> queryLong(db, "SELECT progress FROM Book") == 1);

        // In the spread layout two pages stand side by side, each half as wide; the pager opens on
        // the spread of the saved page (pages 1 and 2), saved as its first page.
        readMode(activity, ReadMode.SPREAD);
        int half = host.getWidth() / 2;
        int spreadHeight = half * 250 / 200;
        int spreadTop = (host.getHeight() - spreadHeight) / 2;
        settle("spread shown", () -> pixel(host, half / 2, top + 4) != 0xFFFFFFFF && pixel(host, half / 2, spreadTop + 4) == 0xFFFFFFFF
                && pixel(host, half + half / 2, spreadTop + 4) == 0xFFFFFFFF);
        settle("spread saved", () -> queryLong(db, "SELECT page FROM PdfBookmark") == 0);
    }

    /**
     * E1: the bottom bar's Snippet button opens the crop overlay over the page; a box dragged out,
     * resized by a corner's handle, moved, and confirmed opens the save dialog, which refuses a blank label; with a label the cut-out
     * is saved as an image under filesDir/snippets with its Snippet row, and its screen opens; the
     * Photo snippet button opens the photo snippet editor.
     */
    @Test
    public void aSnippetCutOutOfThePageIsSavedWithItsLabel() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long bookId = importThreePages(activity);
        RoomDatabaseBase db = activity.library().database;
        // The book was read to page 3 before: the reader opens at the first page, which leaves the
        // progress (reversing progress is off), and the snippet keeps it.
        try (SqliteStatement update = db.prepare("UPDATE Book SET progress = 2")) {
            update.step();
        }
        PdfReaderRoute.open(activity.nav, bookId);
        ComposeHostView host = Screens.host(activity);
        int w = host.getWidth();
        int h = host.getHeight();
        settle("page shown", () -> pixel(host, w / 2, h / 2) == 0xFFFFFFFF);
        String prompt = "Drag to select the part of the page to keep";
        // Back leaves the overlay, not the reader.
        Screens.tapText(host, "Snippet");
        activity.onBackPressed();
        Screens.settle(() -> !host.getTexts().contains(prompt));
        assertTrue(host.getTexts().contains("Photo snippet"));
        Screens.tapText(host, "Snippet");
        assertTrue(host.getTexts().contains(prompt));
        // Above the prompt (whose box takes the middle of the screen), within the page.
        float top = Screens.bounds(host, prompt).top - 90;
        drag(host, 40, top, w - 40, top + 80);
        assertTrue(!host.getTexts().contains(prompt));
        // The page is dimmed, the box drawn with a white handle at each corner.
        assertEquals(0xFFFFFFFF, pixel(host, 40, (int) top));
        assertEquals(0xFFFFFFFF, pixel(host, w - 40, (int) top + 80));
        assertTrue(pixel(host, w / 2, (int) top + 40) != 0xFFFFFFFF);
        // A drag from the bottom right handle moves that corner (20 px in, 20 px down); one inside
        // the box moves the box (10 px right, 20 px down): its top left handle goes along.
        drag(host, w - 40, top + 80, w - 60, top + 100);
        drag(host, w / 2, top + 50, w / 2 + 10, top + 70);
        assertEquals(0xFFFFFFFF, pixel(host, 50, (int) top + 20));
        assertTrue(pixel(host, 40, (int) top) != 0xFFFFFFFF);
        Screens.tapText(host, "Confirm");
        ComposeHostView dialog = null;
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(android.view.WindowManager.class));
        for (android.view.View view : windows.getViews()) {
            if (view instanceof PopupLayout.PopupHostView && view.isAttachedToWindow()) {
                dialog = (ComposeHostView) view;
            }
        }
        ComposeHostView saveDialog = dialog;
        assertTrue(saveDialog.getTexts().containsAll(List.of("Label", "Note", "Save")));
        // Its icon (24 dp, 24 dp in) is centred; each field shows its filled container around its label, 16 dp in.
        assertTrue(pixel(saveDialog, saveDialog.getWidth() / 2, 36) != pixel(saveDialog, 4, 36));
        android.graphics.Rect label = Screens.bounds(saveDialog, "Label");
        assertEquals(ColorUtils.toArgb(AppRoot.COLORS.surfaceTone), pixel(saveDialog, label.left - 8, label.centerY()));
        SnippetTest.tap(saveDialog, SnippetTest.node(saveDialog.root, "Save", null));
        assertTrue(saveDialog.getTexts().contains("Required"));
        SnippetTest.type(SnippetTest.node(saveDialog.root, "", KeyInputElement.Node.class), android.view.KeyEvent.KEYCODE_P);
        SnippetTest.tap(saveDialog, SnippetTest.node(saveDialog.root, "Save", null));
        settle("snippet saved", () -> !saveDialog.isAttachedToWindow());
        assertEquals(1, queryLong(db, "SELECT COUNT(*) FROM Snippet WHERE name = 'p' AND description IS NULL AND progress = 2 AND bookId = " + bookId));
        String path;
        try (SqliteStatement row = db.prepare("SELECT path FROM Snippet")) {
            assertTrue(row.step());
            path = row.getText(0);
        }
        byte[] png = java.nio.file.Files.readAllBytes(new File(new File(activity.getFilesDir(), "snippets"), path).toPath());
        Bitmap image = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
        // The cut-out is the box of the page as resized (its bottom, below the link: white).
        assertTrue(Math.abs(image.getWidth() - (w - 100)) <= 2 && Math.abs(image.getHeight() - 100) <= 2);
        assertEquals(0xFFFFFFFF, image.getPixel(image.getWidth() / 2, image.getHeight() - 3));

        // The saved snippet's screen opens over the reader, showing it with its book; back returns to
        // the reader, whose Photo snippet button opens the photo snippet editor for the book.
        settle("snippet screen", () -> host.getTexts().containsAll(List.of("p", "three", "Export", "Share")));
        assertEquals(String.valueOf(queryLong(db, "SELECT id FROM Snippet")), activity.nav.getCurrentBackStackEntry().getArguments().getString("snippetId"));
        activity.onBackPressed();
        settle("reader again", () -> Screens.shows(host, "Photo snippet"));
        Screens.tapText(host, "Photo snippet");
        assertTrue(host.getTexts().contains("Select file"));
        assertEquals(MoreRoutes.PHOTO_SNIPPET, activity.nav.getCurrentBackStackEntry().destination.route);
    }

    /** E1: a crop box whose corner is dragged past the opposite one is still cut out: Confirm opens the save dialog. */
    @Test
    public void aCropBoxTurnedInsideOutByItsCornerIsConfirmed() throws Exception {
        MainActivity activity = opened(ReadMode.PAGED);
        ComposeHostView host = Screens.host(activity);
        Screens.tapText(host, "Snippet");
        float top = Screens.bounds(host, "Drag to select").top - 30;
        drag(host, 100, top, 200, top + 80);
        drag(host, 200, top + 80, 60, top - 40);
        Screens.tapText(host, "Confirm");
        assertEquals(1, Screens.windows(activity).size());
    }
}
