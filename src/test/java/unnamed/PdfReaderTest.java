package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import dev.tulis.readbear.MainActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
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
 * page brings that page up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderTest {
    /** "%PDF-1.7", objects numbered from 1, a classic xref table and the trailer. */
    private static byte[] pdf(String[] objects, String trailer) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.7\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        sb.append("trailer\n").append(trailer).append("\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }

    /**
     * Three pages of 200 x 250, each with a line of Helvetica text naming it; the first has a link
     * (at 20..120 x 180..220) to the third.
     */
    private static byte[] threePages() {
        String[] objects = new String[10];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [3 0 R 4 0 R 5 0 R] /Count 3 /MediaBox [0 0 200 250] >>";
        objects[8] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        objects[9] = "<< /Type /Annot /Subtype /Link /Rect [20 180 120 220] /Dest [5 0 R /Fit] >>";
        for (int i = 0; i < 3; i++) {
            String text = "BT /F1 20 Tf 20 200 Td (Page " + (i + 1) + ") Tj ET";
            objects[2 + i] = "<< /Type /Page /Parent 2 0 R /Contents " + (6 + i) + " 0 R /Resources << /Font << /F1 9 0 R >> >>"
                    + (i == 0 ? " /Annots [10 0 R]" : "") + " >>";
            objects[5 + i] = "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream";
        }
        return pdf(objects, "<< /Size 11 /Root 1 0 R >>");
    }

    /** Imports the three pages into the activity's library; the book's id. */
    private static long importThreePages(MainActivity activity) throws Exception {
        ImportViewModel importer = (ImportViewModel) activity.importViewModel.getValue();
        File file = new File(activity.getCacheDir(), "three.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(threePages());
        }
        List<Object> incoming = new ArrayList<>();
        incoming.add(file);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> importer.importUris(new ImportSource(activity.getContentResolver()), incoming, continuation));
        assertEquals("[]", String.valueOf(importer.failures));
        return queryLong(activity.library().database, "SELECT id FROM Book");
    }

    private static long queryLong(RoomDatabaseBase db, String sql) {
        try (SqliteStatement statement = db.prepare(sql)) {
            assertTrue(statement.step());
            return statement.getLong(0);
        }
    }

    /** Runs the main looper (and lets background work finish) until done holds. */
    private static void settle(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("did not settle: " + what);
    }

    private static int pixel(ComposeHostView host, int x, int y) {
        Bitmap pixels = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(pixels));
        return pixels.getPixel(x, y);
    }

    /** A vertical drag from y0 to y1 at x, in steps. */
    private static void drag(ComposeHostView host, float x, float y0, float y1) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y0, 0);
        host.dispatchTouchEvent(down);
        down.recycle();
        for (int step = 1; step <= 4; step++) {
            MotionEvent move = MotionEvent.obtain(now, now + step * 16, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * step / 4, 0);
            host.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent up = MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y1, 0);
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

        PdfReaderRoute.open(activity.nav, bookId);
        ComposeHostView host = Screens.host(activity);
        int x = host.getWidth() / 2;
        // The page list shows white pages once the document is open (the screen behind is dark).
        settle("first page shown", () -> pixel(host, x, host.getHeight() / 2) == 0xFFFFFFFF);
        // Each page takes the list's width at its own proportions (200 x 250).
        int pageHeight = host.getWidth() * 250 / 200;

        // Dragging the list up by a page and 30 px turns to the second page, saved as progress
        // (page and offset into it).
        drag(host, x, host.getHeight() - 100, host.getHeight() - 100 - pageHeight - 30);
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
        drag(host2, x, 300, 290);
        settle("scrolled after reopening", () -> queryLong(db, "SELECT pageOffset FROM PdfBookmark") != offset);
        assertEquals(1, queryLong(db, "SELECT page FROM PdfBookmark"));
    }

    @Test
    public void aTappedLinkToAPageBringsThatPageUp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        long bookId = importThreePages(activity);
        RoomDatabaseBase db = activity.library().database;
        PdfReaderRoute.open(activity.nav, bookId);
        ComposeHostView host = Screens.host(activity);
        settle("first page shown", () -> pixel(host, host.getWidth() / 2, host.getHeight() / 2) == 0xFFFFFFFF);
        // The link's area on the first page, scaled to the list's width (page y grows upward).
        float scale = host.getWidth() / 200F;
        float x = 70 * scale;
        float y = (250 - 200) * scale;
        Screens.tap(host, x, y);
        settle("link followed", () -> queryLong(db, "SELECT page FROM PdfBookmark") == 2);
        assertEquals(0, queryLong(db, "SELECT pageOffset FROM PdfBookmark"));
    }
}
