/*
 * Exercises settings persistence at three levels. SettingsStore is read through its flow and
 * written by key, a raw DataStoreImpl is driven with transform functions, and the running app's
 * settings routes are driven through their composed host view. Each Kotlin suspend call is bridged
 * to the test thread with runBlocking, passing along the continuation the Java lambda receives.
 * SettingsStore.closeAll drops open store instances, so the next read opens the file afresh, as
 * after a restart. Screen tests wait with Screens.settle because settings changes reach the store
 * and the screen asynchronously.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings kept in the DataStore file across store instances (F1), DataStoreUpdate's rules, and the display settings route. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    /**
     * Robolectric's application context; its files directory holds the datastore files these tests
     * read and write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private ReaderSettings read() throws InterruptedException {
        // FlowKt.first suspends until the settings flow emits once and then stops collecting, so
        // each call returns one snapshot of the stored settings.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(SettingsStore.settingsFlow(context), continuation));
    }

    private void update(String key, Object value) throws InterruptedException {
        // Returns only after the store's update has finished, so a read that follows sees the new
        // value.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> SettingsStore.update(context, key, value, continuation));
    }

    private static Object updateData(DataStoreImpl store, kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> transform)
            throws InterruptedException {
        // Exceptions thrown inside the update come out of runBlocking here, which lets the caller
        // catch a refused write.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> store.updateData(transform, continuation));
    }

    @Test
    public void settingWrittenIsReadBackByANewStore() throws Exception {
        // Drops any store left open by an earlier test; with no stored value, the theme read below
        // falls back to SYSTEM.
        SettingsStore.closeAll();
        assertEquals(ThemeMode.SYSTEM, read().theme);
        update(ReaderSettings.THEME, ThemeMode.DARK);
        update(ReaderSettings.LANGUAGE, "pl");
        update(ReaderSettings.ALLOW_REVERSING_PROGRESS, true);
        // A new store instance (as after a restart) reads the file.
        SettingsStore.closeAll();
        ReaderSettings settings = read();
        assertEquals(ThemeMode.DARK, settings.theme);
        assertEquals("pl", settings.language);
        assertTrue(settings.allowReversingProgress);
    }

    @Test
    public void unchangedValueIsNotWrittenAndInPlaceMutationIsRefused() throws Exception {
        File file = new File(context.getFilesDir(), "datastore/test.preferences_pb");
        DataStoreImpl store = new DataStoreImpl(file);
        Map<String, Object> mutable = new HashMap<>();
        mutable.put("count", 1);
        // The transform returns the map the test still holds, so the store keeps a reference the
        // test can change from outside.
        updateData(store, (current, continuation) -> mutable);
        // The first write of a differing value moves the coordinator's version to 1.
        assertEquals(1, store.coordinator().getVersion());
        // An equal value leaves the file (and its version) alone.
        updateData(store, (current, continuation) -> Collections.singletonMap("count", 1));
        assertEquals(1, store.coordinator().getVersion());
        // Changes the stored map behind the store's back. The next update returns current
        // unchanged and is expected to be refused with an IllegalStateException mentioning
        // mutation.
        mutable.put("count", 2);
        try {
            updateData(store, (current, continuation) -> current);
            fail("a value changed in place was accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("mutated"));
        }
    }

    @Test
    public void unreadableFileGivesDefaultsAndIsRewritten() throws Exception {
        SettingsStore.closeAll();
        File file = new File(context.getFilesDir(), "datastore/settings.preferences_pb");
        file.getParentFile().mkdirs();
        // Bytes that are not a valid preferences file: reading must yield defaults instead of
        // failing, and the storage afterwards reads as empty, showing the file was replaced.
        Files.write(file.toPath(), "not preferences".getBytes(StandardCharsets.US_ASCII));
        assertEquals(ThemeMode.SYSTEM, read().theme);
        assertTrue(new PreferencesFileStorage(file).read().isEmpty());
    }

    /**
     * Returns the last attached popup window in the manager's list, or null when none is open; the
     * language menu opened below is expected to be that window.
     */
    private static ComposeHostView window(android.app.Activity activity) {
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(activity.getSystemService(android.view.WindowManager.class));
        ComposeHostView found = null;
        for (android.view.View view : windows.getViews()) {
            if (view instanceof PopupLayout.PopupHostView && view.isAttachedToWindow()) {
                found = (ComposeHostView) view;
            }
        }
        return found;
    }

    /**
     * F1 on screen: a reading layout and "allow reversing progress" picked on the display settings route, and
     * a language picked on the settings route, are in the store a new store instance reads; the language's
     * strings (values-pl) are applied, and the settings route opened again shows it.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
    public void choicesOnTheSettingsRoutesAreStoredAndTheLanguageApplied() throws Exception {
        SettingsStore.closeAll();
        // setup runs the activity through create, start and resume, so Screens.host finds the
        // composed host view in the content frame.
        dev.tulis.readbear.MainActivity activity = org.robolectric.Robolectric.buildActivity(dev.tulis.readbear.MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        activity.nav.navigate(MoreRoutes.DISPLAY_SETTINGS);
        // settle idles the main looper until the route's text appears, giving up after about ten
        // seconds.
        Screens.settle(() -> host.getTexts().contains("Side by side"));
        SnippetTest.tap(host, SnippetTest.node(host.root, "Side by side", null));
        SnippetTest.tap(host, SnippetTest.node(host.root, "Allow reversing progress", null));
        // Waits until the store itself, not only the screen, reports the toggle, so the later
        // store read sees it.
        Screens.settle(() -> {
            try {
                return read().allowReversingProgress;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Leaves the display settings route before opening the settings route through the
        // navigation controller.
        activity.onBackPressed();
        activity.nav.navigate(AppRoot.SETTINGS);
        Screens.settle(() -> host.getTexts().contains("English"));
        SnippetTest.tap(host, SnippetTest.node(host.root, "English", null));
        // Tapping the current language opens a menu in its own popup window, so the item is looked
        // up in that window's node tree, not the main host's.
        ComposeHostView menu = window(activity);
        SnippetTest.tap(menu, SnippetTest.node(menu.root, "polski", null));
        Screens.settle(() -> {
            try {
                return "pl".equals(read().language);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The activity's resources now resolve the Polish string, showing the picked language was
        // applied and not only stored.
        assertEquals("Ustawienia", activity.getString(dev.tulis.readbear.R.string.settings));
        // Opened again, the settings route shows the language picked.
        activity.onBackPressed();
        Screens.settle(() -> Screens.shows(host, "Menu"));
        activity.nav.navigate(AppRoot.SETTINGS);
        Screens.settle(() -> Screens.shows(host, "J\u0119zyk"));
        // The first two texts on the route are the language row's label and its current value,
        // both now in Polish.
        assertEquals(java.util.List.of("J\u0119zyk", "polski"), host.getTexts().subList(0, 2));

        // Closing the stores makes the next read open the file written during the test.
        SettingsStore.closeAll();
        ReaderSettings settings = read();
        // Tapping "Side by side" stored the SPREAD read mode.
        assertEquals(ReadMode.SPREAD, settings.readMode);
        assertTrue(settings.allowReversingProgress);
        assertEquals("pl", settings.language);
    }

    /** The stored settings, read on the test's thread. */
    private ReaderSettings stored() {
        try {
            return read();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The display settings route of a started activity, shown. */
    private static ComposeHostView displaySettings() {
        // Closes open stores first so each started activity reads the settings from disk.
        SettingsStore.closeAll();
        dev.tulis.readbear.MainActivity activity = org.robolectric.Robolectric.buildActivity(dev.tulis.readbear.MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        activity.nav.navigate(MoreRoutes.DISPLAY_SETTINGS);
        // The route counts as shown once the "Mark as already read" title is among the host's
        // texts.
        Screens.settle(() -> host.getTexts().contains("Mark as already read"));
        return host;
    }

    /** F1: a tap on either mark-style picture stores its style. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1400dp")
    public void tapOnAMarkStylePictureStoresItsStyle() {
        ComposeHostView host = displaySettings();
        android.graphics.Rect title = Screens.bounds(host, "Mark as already read");
        // The check-only badge is one 20 dp glyph, not stretched to the cross-and-check badge's 40 dp.
        LayoutNode marks = SnippetTest.node(host.root, "Mark as already read", null).parent.children.get(1);
        assertEquals(20, marks.children.get(1).children.get(0).children.get(1).children.get(0).getWidth());
        for (MarkStyle style : new MarkStyle[] {MarkStyle.TIMES_AND_CHECKMARK, MarkStyle.CHECKMARK}) {
            // The two pictures share the row under the title, the first style's on the left.
            Screens.tap(host, host.getWidth() * (2 * style.ordinal() + 1) / 4.0F, title.bottom + 40);
            // Enum constants are compared by identity.
            Screens.settle(() -> stored().markStyle == style);
            assertEquals(style, stored().markStyle);
        }
    }

    /** F1: in the default window the display settings scroll up to their last control, which then works. */
    @Test
    public void displaySettingsScrollToTheirLastControl() {
        ComposeHostView host = displaySettings();
        // Drags from 30 px above the bottom edge to 30 px below the top, scrolling the content up;
        // drag holds past the long-press timeout before moving.
        Screens.drag(host, host.getWidth() / 2.0F, host.getHeight() - 30, host.getWidth() / 2.0F, 30);
        android.graphics.Rect last = Screens.bounds(host, "Allow reversing progress");
        // A positive height and a bottom inside the host show the control was scrolled into view
        // instead of lying clipped below the edge.
        assertTrue(last.height() > 0 && last.bottom <= host.getHeight());
        Screens.tapText(host, "Allow reversing progress");
        Screens.settle(() -> stored().allowReversingProgress);
        assertTrue(stored().allowReversingProgress);
    }

    /** F1: the marquee sample of the title overflow is clipped to its bounds, clear of the ellipsis sample beside it, which ends in "…" inside its own. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void titleOverflowSamplesStandApart() {
        ComposeHostView host = displaySettings();
        java.util.List<String> texts = host.getTexts();
        // The sample string appears twice among the texts: its first occurrence is the marquee
        // sample, its last the ellipsis sample.
        String sample = host.getContext().getString(dev.tulis.readbear.R.string.this_is_a_long_text);
        android.graphics.Rect marquee = new android.graphics.Rect();
        android.graphics.Rect ellipsis = new android.graphics.Rect();
        host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(texts.indexOf(sample)).getBoundsInParent(marquee);
        host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(texts.lastIndexOf(sample)).getBoundsInParent(ellipsis);
        // NATIVE graphics mode makes draw fill the bitmap with real pixels for the checks below.
        android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        host.draw(new android.graphics.Canvas(pixels));
        // Between the two samples only the background shows.
        int background = pixels.getPixel(marquee.right, marquee.top - 2);
        // Every pixel in the band between the two samples, over the marquee's height, must equal
        // the background; marquee text drawn past its bounds would fail here.
        for (int x = marquee.right; x < ellipsis.left; x++) {
            for (int y = marquee.top; y < marquee.bottom; y++) {
                assertEquals("at " + x + "," + y, background, pixels.getPixel(x, y));
            }
        }
        // Likewise nothing may be drawn to the right of the ellipsis sample, up to the host's
        // edge.
        for (int x = ellipsis.right; x < host.getWidth(); x++) {
            for (int y = ellipsis.top; y < ellipsis.bottom; y++) {
                assertEquals("at " + x + "," + y, background, pixels.getPixel(x, y));
            }
        }
        // The ellipsis sample is searched for in the second child of the first sample's
        // grandparent.
        LayoutNode node = SnippetTest.node(SnippetTest.node(host.root, sample, null).parent.parent.children.get(1), sample, null);
        assertTrue(((TextLayoutNode) node.nodes.get(node.nodes.size() - 1)).layout.getEllipsisCount(0) > 0);
    }
}
