package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import dev.tulis.readbear.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * B1: a book's row shows its cover and its already-read mark (the mark style's badge); a book with no page count
 * shows 0%; the display settings hide progress and clock and set the columns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryRowsTest {
    @Test
    public void rowsShowCoverAndReadMarkAndFollowTheDisplaySettings() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LibraryViewModel library = activity.library();
        File folder = new File(library.getBooksDir(), "alpha");
        assertTrue(folder.mkdirs());
        Bitmap cover = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "cover.png"))) {
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        long item = (Long) library.nextPosition(ItemType.Book, null, null);
        new BookInsertAdapter(0).insertAndReturnId(library.database, new BookRecord(0L, "Alpha", null, "Ann", null, null, "alpha", "cover.png",
                BookType.Pdf, 3_600_000L, 1, 4, 1, item, null, InstantImpl.fromEpochMilliseconds(0L)));
        LibraryScreenTest.book(library, null, "Beta", 0, 0);
        ComposeHostView host = Screens.host(activity);
        Screens.settle(() -> Screens.shows(host, "Beta"));
        assertTrue(host.getTexts().toString(), host.getTexts().containsAll(List.of("Alpha — Ann", "25% · 1h 0m · Already read", "Beta — Ann", "0% · 1h 0m")));

        // The cover is drawn left of Alpha's title; Beta has none, so its title starts further left.
        Rect title = Screens.bounds(host, "Alpha");
        int red = pixels(host, Color.RED, title.left);
        assertTrue("red pixels: " + red, red >= 40 * 60 / 2);
        // Read already: the default mark style's badge is a check alone; the other one adds a cross.
        assertEquals(0, pixels(host, CROSS, host.getWidth()));
        assertTrue(Screens.bounds(host, "Beta").left < title.left);

        for (String key : new String[] {ReaderSettings.PROGRESS_ENABLED, ReaderSettings.CLOCK_ENABLED}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SettingsStore.update(activity, key, false, continuation));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SettingsStore.update(activity, ReaderSettings.MARK_STYLE, MarkStyle.TIMES_AND_CHECKMARK, continuation));
        Screens.settle(() -> !Screens.shows(host, "25%"));
        assertTrue(host.getTexts().toString(), host.getTexts().containsAll(List.of("Alpha — Ann", "Already read", "Beta — Ann")));
        assertFalse(host.getTexts().stream().anyMatch(text -> text.contains("%") || text.contains("1h 0m")));
        assertTrue(pixels(host, CROSS, host.getWidth()) > 0);

        // Two columns: Beta stands beside Alpha.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SettingsStore.update(activity, ReaderSettings.COLUMN_COUNT, 2, continuation));
        Screens.settle(() -> Screens.bounds(host, "Beta").left >= host.getWidth() / 2);
        assertTrue(Screens.bounds(host, "Beta").left >= host.getWidth() / 2);
    }

    /** The colour of the cross in the TIMES_AND_CHECKMARK badge. */
    private static final int CROSS = 0xFFB3261E;

    /** How many pixels of the screen left of right have the colour. */
    private static int pixels(ComposeHostView host, int color, int right) {
        Bitmap pixels = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new android.graphics.Canvas(pixels));
        int count = 0;
        for (int y = 0; y < pixels.getHeight(); y++) {
            for (int x = 0; x < right; x++) {
                count += pixels.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return count;
    }
}
