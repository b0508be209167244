/*
 * Robolectric tests with native graphics that build a small EPUB and a CBZ as zip files, import
 * each through the activity's ImportViewModel, open it in its reader route, and turn pages with
 * synthetic touch events. Each test checks the accessibility texts, drawn pixels and rows in the
 * Book, EpubBookmark and ComicBookmark tables. It then builds a second activity to check that the
 * library shows the reading time and that the reader reopens where it was left. The settings store
 * is closed after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import dev.tulis.readbear.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** D2/D3: an imported EPUB and comic opened in their readers, read forward and back, and reopened where they were left. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookReadersTest {
    /**
     * Runs the main looper's queued work, so recomposition and effects triggered by a touch or a
     * state change have finished before anything is asserted.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the first child of the content view as the Compose host that the activity shows.
     */
    private static ComposeHostView host(MainActivity activity) {
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Imports the file into the activity's library; returns the new book's id. */
    static long importBook(MainActivity activity, File file) throws Exception {
        ImportViewModel model = (ImportViewModel) activity.importViewModel.getValue();
        List<Object> incoming = new ArrayList<>();
        incoming.add(file);
        // Blocks until the suspend import has finished, so the book row exists before it is
        // queried; a File is passed in the list of incoming items.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> model.importUris(new ImportSource(activity.getContentResolver()), incoming, continuation));
        assertEquals(0, model.failures.size());
        // Takes the id from the first Book row, which is the new book when the library held none
        // before.
        return Long.parseLong(query(activity, "SELECT id FROM Book"));
    }

    /**
     * Prepares the SQL, requires at least one row, and reads its first column as text, so numbers
     * are compared as strings such as "1". The finally block closes the statement even when the
     * assert fails.
     */
    private static String query(MainActivity activity, String sql) {
        SqliteStatement statement = activity.library().database.prepare(sql);
        try {
            assertTrue(statement.step());
            return statement.getText(0);
        } finally {
            statement.close();
        }
    }

    /** Whether the library shows a book read for a while: its line's reading time (rounded up to the minute) is 0h 1m. */
    private static boolean readingTimeShown(ComposeHostView host) {
        // Matches any text that ends in " 0h 1m", wherever it sits in the library row.
        return host.getTexts().stream().anyMatch(text -> text.endsWith(" 0h 1m"));
    }

    /** The settings written here are not kept for the next test (as in a new process). */
    @org.junit.After
    public void forgetSettings() {
        SettingsStore.closeAll();
    }

    /**
     * The first point is sent as DOWN, the last as UP and any between as MOVE, each 20 ms after
     * the previous one, and all share one down time. Two equal points make a tap and six make a
     * drag; a single point would send only DOWN.
     */
    private static void touch(ComposeHostView host, float[][] points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + 20L * i, action, points[i][0], points[i][1], 0);
            host.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** The bounds of the text node showing text. */
    private static Rect bounds(ComposeHostView host, String text) {
        // Looks up the node whose virtual id is the text's index in getTexts(), so the host's node
        // ids are assumed to follow that list's order.
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        List<String> texts = host.getTexts();
        AccessibilityNodeInfo info = provider.createAccessibilityNodeInfo(texts.indexOf(text));
        Rect rect = new Rect();
        info.getBoundsInParent(rect);
        return rect;
    }

    /** Taps the previous (-1) or next (+1) chapter button, on either side of the "n / count" text. */
    private static void chapterButton(ComposeHostView host, String position, int direction) {
        // Taps 20 px outside the left or right edge of the "n / count" text, at its vertical
        // centre.
        Rect text = bounds(host, position);
        float x = direction < 0 ? text.left - 20 : text.right + 20;
        touch(host, new float[][] {{x, text.centerY()}, {x, text.centerY()}});
    }

    /**
     * The arguments alternate between an entry name and its data. String data is written as UTF-8,
     * and any other data must be a byte[]. An odd count throws when it reaches the missing data.
     * Entries are written in the order given.
     */
    static void write(File file, Object... entries) throws Exception {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[i]));
                Object data = entries[i + 1];
                zip.write(data instanceof String ? ((String) data).getBytes(StandardCharsets.UTF_8) : (byte[]) data);
                zip.closeEntry();
            }
        }
    }

    private static String lines(int count) {
        StringBuilder body = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            body.append("<p>Line ").append(i).append(".</p>");
        }
        return body.toString();
    }

    static String chapter(String body) {
        return "<?xml version=\"1.0\"?><html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>T</title></head><body>" + body + "</body></html>";
    }

    @Test
    public void epubChaptersTurnAndTheReaderReopensAtTheChapterLeft() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "two.epub");
        // The container points to content.opf, whose spine orders chapter a before b. Chapter b
        // has one opening paragraph plus 40 lines, 41 paragraphs in all, which the later kept * 41
        // relies on.
        write(file, "mimetype", "application/epub+zip",
                "META-INF/container.xml", "<?xml version=\"1.0\"?><container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">"
                        + "<rootfiles><rootfile full-path=\"content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>",
                "content.opf", "<?xml version=\"1.0\"?><package xmlns=\"http://www.idpf.org/2007/opf\" version=\"2.0\" unique-identifier=\"id\">"
                        + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>Two Rooms</dc:title><dc:identifier id=\"id\">urn:t:3</dc:identifier></metadata>"
                        + "<manifest><item id=\"a\" href=\"a.xhtml\" media-type=\"application/xhtml+xml\"/><item id=\"b\" href=\"b.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                        + "<spine><itemref idref=\"a\"/><itemref idref=\"b\"/></spine></package>",
                "a.xhtml", chapter("<h1>Morning</h1><p>The first   room is <em>bright</em>.</p>"),
                "b.xhtml", chapter("<p>The second room is dark.</p>" + lines(40)));
        long bookId = importBook(activity, file);
        ComposeHostView host = host(activity);

        BookReaderRoutes.openEpub(activity.nav, bookId);
        idle();
        // The expected text shows that runs of spaces collapse to one and that the em element's
        // text joins the sentence.
        assertTrue(host.getTexts().toString(), host.getTexts().containsAll(List.of("1 / 2", "Morning", "The first room is bright.")));
        // "Previous" on the first chapter stays on 1 / 2.
        chapterButton(host, "1 / 2", -1);
        assertTrue(host.getTexts().contains("1 / 2"));
        chapterButton(host, "1 / 2", 1);
        assertTrue(host.getTexts().toString(), host.getTexts().containsAll(List.of("2 / 2", "The second room is dark.")));
        assertTrue(!host.getTexts().contains("Morning"));
        chapterButton(host, "2 / 2", -1);
        assertTrue(host.getTexts().contains("Morning"));
        // Going back leaves the book's progress while reversing progress is off (as by default); with it on the progress follows.
        assertEquals("1", query(activity, "SELECT progress FROM Book"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SettingsStore.update(activity, ReaderSettings.ALLOW_REVERSING_PROGRESS, true, continuation));
        // Lets the new setting reach the open reader before the next turn.
        idle();
        chapterButton(host, "1 / 2", 1);
        chapterButton(host, "2 / 2", -1);
        // With reversing allowed, going back from 2 / 2 lowers the progress to 0.
        assertEquals("0", query(activity, "SELECT progress FROM Book"));
        chapterButton(host, "1 / 2", 1);
        // The bookmark's page is also counted from zero, so 1 is chapter 2.
        assertEquals("1", query(activity, "SELECT page FROM EpubBookmark"));
        assertEquals("1", query(activity, "SELECT progress FROM Book"));
        // Scrolling the chapter up keeps the paragraph at the top as the place in it.
        float[][] up = new float[6][];
        for (int i = 0; i < up.length; i++) {
            up[i] = new float[] {160, 400 - 60 * i};
        }
        touch(host, up);
        assertTrue(!host.getTexts().contains("The second room is dark."));
        float kept = Float.parseFloat(query(activity, "SELECT pagePercentage FROM EpubBookmark"));
        assertTrue(String.valueOf(kept), kept > 0.0F);

        // The second activity sees the book the first one imported.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The library lists the book; a tap on it opens the reader.
        Screens.settle(() -> Screens.shows(host(again), "Two Rooms"));
        assertTrue(host(again).getTexts().toString(), readingTimeShown(host(again)));
        Screens.tapText(host(again), "Two Rooms");
        idle();
        List<String> texts = host(again).getTexts();
        assertTrue(texts.toString(), texts.contains("2 / 2") && !texts.contains("The second room is dark."));
        assertTrue(texts.toString(), texts.contains("Line " + Math.round(kept * 41) + "."));
    }

    /**
     * Encodes a solid 4 × 6 image, taller than it is wide, as PNG bytes for a comic page.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        return out.toByteArray();
    }

    /** The colour drawn at the middle of the window. */
    private static int middle(ComposeHostView host) {
        return pixel(host, host.getWidth() / 2);
    }

    /** The colour drawn at x, halfway down the window. */
    private static int pixel(ComposeHostView host, int x) {
        // Draws the whole host into a new bitmap on every call, so each read reflects the current
        // frame.
        Bitmap pixels = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(pixels));
        return pixels.getPixel(x, host.getHeight() / 2);
    }

    /**
     * Sends two taps at the centre, each a DOWN and an UP at the same point, with the looper idled
     * after each.
     */
    private static void doubleTap(ComposeHostView host) {
        float[] middle = {host.getWidth() / 2.0F, host.getHeight() / 2.0F};
        touch(host, new float[][] {middle, middle});
        touch(host, new float[][] {middle, middle});
    }

    /** Drags across the window: towards the start (-1) shows the next page, towards the end (+1) the previous one. */
    private static void drag(ComposeHostView host, int direction) {
        // The drag is centred on the window: the six points step 40 px apart, covering 200 px. For
        // direction -1 it runs from width/2 + 100 to width/2 - 100.
        float y = host.getHeight() / 2.0F;
        float from = host.getWidth() / 2.0F - direction * 100;
        float[][] points = new float[6][];
        for (int i = 0; i < points.length; i++) {
            points[i] = new float[] {from + direction * 40 * i, y};
        }
        touch(host, points);
    }

    @Test
    public void comicPagesTurnByDragAndTheReaderReopensAtTheBookmarkedPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File file = new File(activity.getCacheDir(), "Three.cbz");
        // Three solid pages in order: red, green, then blue.
        write(file, "p1.png", png(Color.RED), "p2.png", png(Color.GREEN), "p3.png", png(Color.BLUE));
        long bookId = importBook(activity, file);
        ComposeHostView host = host(activity);

        BookReaderRoutes.openComic(activity.nav, bookId);
        idle();
        assertEquals(Color.RED, middle(host));
        drag(host, -1);
        assertEquals(Color.GREEN, middle(host));
        drag(host, 1);
        assertEquals(Color.RED, middle(host));
        drag(host, -1);
        drag(host, -1);
        assertEquals(Color.BLUE, middle(host));
        // Dragging forward on the last page stays on blue, because there is no page past it.
        drag(host, -1);
        assertEquals(Color.BLUE, middle(host));
        drag(host, 1);
        assertEquals(Color.GREEN, middle(host));
        // The bookmark follows the page shown; the book's progress does not go back (reversing progress is off).
        assertEquals("1", query(activity, "SELECT panelNumber FROM ComicBookmark"));
        assertEquals("2", query(activity, "SELECT progress FROM Book"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The library lists the book; a tap on it opens the reader.
        Screens.settle(() -> Screens.shows(host(again), "Three"));
        assertTrue(host(again).getTexts().toString(), readingTimeShown(host(again)));
        Screens.tapText(host(again), "Three");
        idle();
        ComposeHostView reopened = host(again);
        // The reopened reader shows the bookmarked green page.
        assertEquals(Color.GREEN, middle(reopened));
        // The page fits the window's height: a strip of background is left at its sides, until a double tap zooms it.
        assertTrue(pixel(reopened, 1) != Color.GREEN);
        doubleTap(reopened);
        assertEquals(Color.GREEN, pixel(reopened, 1));
        // A drag on the zoomed page moves the page and turns none.
        drag(reopened, -1);
        assertEquals(Color.GREEN, middle(reopened));
        // The drag on the zoomed page left the bookmark on the second page.
        assertEquals("1", query(again, "SELECT panelNumber FROM ComicBookmark"));
        // A second double tap zooms back out, and the background shows at the side again.
        doubleTap(reopened);
        assertTrue(pixel(reopened, 1) != Color.GREEN);
    }
}
