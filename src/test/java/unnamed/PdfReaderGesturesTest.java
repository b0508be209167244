package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import dev.tulis.readbear.MainActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * D1 on screen: the PDF reader's text selected after a long press on a page (and copied), a page
 * zoomed by a pinch and then panned, and split pages (the reader's menu sheet) showing half pages.
 * The three pages of PdfReaderTest: each 200 x 250 with "Page N" in Helvetica 20 at (20, 200), the
 * first with a link over 20..120 x 180..220.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfReaderGesturesTest {
    @After
    public void forgetSettings() {
        SettingsStore.closeAll();
    }

    private static void send(ComposeHostView host, long downTime, int action, float[]... pointers) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers.length];
        for (int i = 0; i < pointers.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers[i][0];
            coords[i].y = pointers[i][1];
        }
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, pointers.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        host.dispatchTouchEvent(event);
        event.recycle();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two fingers at cx -/+ from px apart sideways, spread to -/+ to px in steps, then lifted. */
    private static void pinch(ComposeHostView host, float cx, float cy, float from, float to) {
        long down = SystemClock.uptimeMillis();
        send(host, down, MotionEvent.ACTION_DOWN, new float[] {cx - from, cy});
        send(host, down, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, new float[] {cx - from, cy}, new float[] {cx + from, cy});
        float d = from;
        for (int step = 1; step <= 8; step++) {
            d = from + (to - from) * step / 8;
            send(host, down, MotionEvent.ACTION_MOVE, new float[] {cx - d, cy}, new float[] {cx + d, cy});
        }
        send(host, down, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, new float[] {cx - d, cy}, new float[] {cx + d, cy});
        send(host, down, MotionEvent.ACTION_UP, new float[] {cx - d, cy});
    }

    /** A press held past the long-press time at (from, y), moved in steps to (to, y) and lifted there. */
    private static void select(ComposeHostView host, float from, float to, float y) {
        long down = SystemClock.uptimeMillis();
        send(host, down, MotionEvent.ACTION_DOWN, new float[] {from, y});
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 4; step++) {
            send(host, down, MotionEvent.ACTION_MOVE, new float[] {from + (to - from) * step / 4, y});
        }
        send(host, down, MotionEvent.ACTION_UP, new float[] {to, y});
    }

    /** Selects from (from, y) to (to, y), again until the page's text has loaded, until the clipboard holds expected. */
    private static void select(MainActivity activity, float from, float to, float y, String expected) throws InterruptedException {
        ComposeHostView host = Screens.host(activity);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        int[] tries = {0};
        PdfReaderTest.settle("text selected", () -> {
            if (tries[0]++ % 10 == 0) {
                select(host, from, to, y);
            }
            ClipData clip = clipboard.getPrimaryClip();
            return clip != null && expected.contentEquals(clip.getItemAt(0).getText());
        });
    }

    @Test
    public void aLongPressOnAPageSelectsItsTextWhichIsShownAndCopied() throws Exception {
        MainActivity activity = PdfReaderTest.opened(ReadMode.CONTINUOUS);
        RoomDatabaseBase db = activity.library().database;
        ComposeHostView host = Screens.host(activity);
        float s = host.getWidth() / 200F;
        // The first page's "Page 1" runs over page x 20..83 about page y 206, under its link.
        float y = (250 - 206) * s;
        PdfReaderTest.settle("link shown", () -> PdfReaderTest.pixel(host, (int) (50 * s), (int) y) != 0xFFFFFFFF);
        int before = PdfReaderTest.pixel(host, (int) (50 * s), (int) y);
        // A press held past the long-press time at the "P", then dragged to the "1" and lifted.
        select(activity, 22 * s, 98 * s, y, "Page 1");
        // The selection is drawn over the text; the link under it was not followed, nor the list scrolled.
        assertNotEquals(before, PdfReaderTest.pixel(host, (int) (50 * s), (int) y));
        assertEquals(0, PdfReaderTest.queryLong(db, "SELECT page FROM PdfBookmark"));
        // A tap clears the selection.
        Screens.tap(host, 150 * s, (250 - 100) * s);
        PdfReaderTest.settle("selection cleared", () -> PdfReaderTest.pixel(host, (int) (50 * s), (int) y) == before);
    }

    /** On a page zoomed by a double tap, the text under the finger is selected (the press is taken back through the zoom). */
    @Test
    public void aLongPressOnADoubleTapZoomedPageSelectsTheTextUnderTheFinger() throws Exception {
        MainActivity activity = PdfReaderTest.opened(ReadMode.PAGED);
        ComposeHostView host = Screens.host(activity);
        float s = host.getWidth() / 200F;
        int top = (host.getHeight() - host.getWidth() * 250 / 200) / 2;
        // A double tap at page (50, 80), below the link, zooms the page twice about that point.
        Screens.tap(host, 50 * s, top + 80 * s);
        Screens.tap(host, 50 * s, top + 80 * s);
        // There "Page 1" (page y 44) runs across the screen: pressed on its "a" (page x 39) and dragged to its end.
        float y = 2 * (top + 44 * s) - (top + 80 * s);
        select(activity, (2 * 39 - 50) * s, (2 * 80 - 50) * s, y, "age 1");
    }

    @Test
    public void aPinchZoomsThePageAboutItsFingersAndADragThenPansIt() throws Exception {
        MainActivity activity = PdfReaderTest.opened(ReadMode.PAGED);
        RoomDatabaseBase db = activity.library().database;
        ComposeHostView host = Screens.host(activity);
        float s = host.getWidth() / 200F;
        int top = (host.getHeight() - host.getWidth() * 250 / 200) / 2;
        // The link's area (page 20..120 x 180..220) is tinted; page x 150 beside it is white.
        int linkY = (int) (top + 50 * s);
        PdfReaderTest.settle("link shown", () -> PdfReaderTest.pixel(host, (int) (70 * s), linkY) != 0xFFFFFFFF
                && PdfReaderTest.pixel(host, (int) (150 * s), linkY) == 0xFFFFFFFF);
        int tint = PdfReaderTest.pixel(host, (int) (70 * s), linkY);
        // Spreading two fingers about the link's middle zooms the page about it: the link now
        // reaches page x 150's place.
        pinch(host, 70 * s, linkY, 20, 60);
        PdfReaderTest.settle("zoomed", () -> PdfReaderTest.pixel(host, (int) (150 * s), linkY) == tint);
        // A drag to the left moves the zoomed page (the link's right end leaves that place) and
        // does not turn it.
        PdfReaderTest.drag(host, 150 * s, linkY, 50 * s, linkY);
        PdfReaderTest.settle("panned", () -> PdfReaderTest.pixel(host, (int) (150 * s), linkY) == 0xFFFFFFFF);
        assertEquals(tint, PdfReaderTest.pixel(host, (int) (40 * s), linkY));
        assertEquals(0, PdfReaderTest.queryLong(db, "SELECT page FROM PdfBookmark"));
    }

    @Test
    public void splitPagesFromTheMenuSheetShowsEachHalfPageAsAPage() throws Exception {
        MainActivity activity = PdfReaderTest.opened(ReadMode.CONTINUOUS);
        RoomDatabaseBase db = activity.library().database;
        ComposeHostView host = Screens.host(activity);
        int w = host.getWidth();
        int h = host.getHeight();
        // The bottom bar's Menu opens the sheet with the split-pages switch, its label and an info
        // button (right of the label) whose tooltip explains it.
        Screens.tapText(host, "Menu");
        Screens.settle(() -> Screens.shows(host, "Split pages"));
        android.graphics.Rect label = Screens.bounds(host, "Split pages");
        Screens.tap(host, label.right + 32, label.exactCenterY());
        assertTrue(Screens.shows(host, "Shows each half of a two-page scan"));
        // (The sheet grew upwards with the tooltip.) The switch is left of the label.
        label = Screens.bounds(host, "Split pages");
        Screens.tap(host, label.left - 34, label.exactCenterY());
        PdfReaderTest.settle("split saved", () -> PdfReaderTest.queryLong(db, "SELECT splitPages FROM Pdf") == 1);
        activity.onBackPressed();
        // Read paged, the first page's left half (100 x 250) fills the screen's height, centred:
        // the screen's sides are the backdrop and its top is the page (once the page's own
        // proportions have loaded; until then the page is drawn as A4).
        int halfWidth = h * 100 / 250;
        PdfReaderTest.settle("half page shown", () -> PdfReaderTest.pixel(host, w / 2, 4) == 0xFFFFFFFF
                && PdfReaderTest.pixel(host, (w - halfWidth) / 2 + 4, h / 2) == 0xFFFFFFFF
                && PdfReaderTest.pixel(host, (w - halfWidth) / 2 - 4, h / 2) != 0xFFFFFFFF);
        // Its right half is the next page of the pager; the one after is the second page.
        PdfReaderTest.drag(host, w - 20, h / 2, 20, h / 2);
        PdfReaderTest.drag(host, w - 20, h / 2, 20, h / 2);
        PdfReaderTest.settle("second page", () -> PdfReaderTest.queryLong(db, "SELECT page FROM PdfBookmark") == 1);
    }
}
