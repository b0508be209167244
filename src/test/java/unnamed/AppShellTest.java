package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import dev.tulis.readbear.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A1/A2: the started app shows the main section in the stored theme; its menu button opens the drawer, back closes it, and its entries navigate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppShellTest {
    private static int menus(ComposeHostView host) {
        return Collections.frequency(host.getTexts(), "Menu");
    }

    /** The colour of the window's bottom right corner (the app background). */
    private static int corner(ComposeHostView host) {
        android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        host.draw(new android.graphics.Canvas(pixels));
        return pixels.getPixel(host.getWidth() - 5, host.getHeight() - 5);
    }

    /** Whether the first text starting with prefix shows a pixel in the colour. */
    private static boolean inks(ComposeHostView host, String prefix, int color) {
        android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        host.draw(new android.graphics.Canvas(pixels));
        android.graphics.Rect bounds = Screens.bounds(host, prefix);
        for (int x = bounds.left; x < bounds.right; x++) {
            for (int y = bounds.top; y < bounds.bottom; y++) {
                if (pixels.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A1: a stored dark theme shows the library in dark colours at the start, and again once the activity is recreated. */
    @Test
    public void storedDarkThemeShowsTheLibraryDarkAcrossRecreation() throws InterruptedException {
        SettingsStore.closeAll();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                SettingsStore.update(RuntimeEnvironment.getApplication(), ReaderSettings.THEME, ThemeMode.DARK, continuation));
        int dark = ColorUtils.toArgb(AppRoot.DARK_COLORS.surface);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int start = 0; start < 2; start++) {
            if (start > 0) {
                controller.recreate();
            }
            ComposeHostView host = Screens.host(controller.get());
            Screens.settle(() -> corner(host) == dark);
            assertEquals(dark, corner(host));
            assertEquals(1, menus(host));
        }
        // Texts left uncoloured take the dark scheme's on-surface, in the library and on the drawer's panel in the dark surface.
        ComposeHostView host = Screens.host(controller.get());
        int text = ColorUtils.toArgb(AppRoot.DARK_COLORS.onSurface);
        assertTrue(inks(host, "Import book", text));
        Screens.tap(host, 20, 15);
        assertTrue(inks(host, "Settings", text));
        assertTrue(inks(host, "Settings", dark));
        // A selected book's row is highlighted in the dark scheme's container tone, under its light text.
        controller.get().onBackPressed();
        SnippetTest.insertBook(controller.get().library().database);
        Screens.settle(() -> Screens.shows(host, "The Book"));
        android.graphics.Rect row = Screens.bounds(host, "The Book");
        Screens.longPress(host, row.centerX(), row.centerY());
        Screens.settle(() -> Screens.shows(host, "✓"));
        assertTrue(inks(host, "✓", ColorUtils.toArgb(AppRoot.DARK_COLORS.surfaceTone)));
    }

    /** A1: after a recreate the theme chosen in Settings is used; the destroyed activity's screen is gone with it. */
    @Test
    public void themeChosenAfterRecreateIsUsed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ComposeHostView old = Screens.host(controller.get());
        controller.recreate();
        ComposeHostView host = Screens.host(controller.get());
        Screens.tap(host, 20, 15);
        Screens.tap(host, 30, 70);
        Screens.settle(() -> host.getTexts().contains("System"));
        Screens.tapText(host, "System");
        Screens.tapText(Screens.windows(controller.get()).get(0), "Dark");
        int dark = ColorUtils.toArgb(AppRoot.DARK_COLORS.surface);
        Screens.settle(() -> corner(host) == dark);
        assertEquals(dark, corner(host));
        assertTrue(old.getTexts().isEmpty());
    }

    /** A2: the drawer's Menu entry closes the drawer over the Menu route it is on, pushing no second Menu. */
    @Test
    public void drawerMenuEntryLandsOnTheMenuRouteShown() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        Screens.tap(host, 20, 15);
        Screens.tap(host, 30, 30);
        assertEquals(1, activity.nav.backStack.size());
        assertEquals(1, menus(host));
    }

    @Test
    public void menuOpensTheDrawerWhoseEntryNavigatesAndBackReturns() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = Screens.host(activity);
        assertEquals(1, menus(host));
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        // Under native graphics the window gets real pixels: an opaque background, and the menu button inked over it.
        android.graphics.Bitmap pixels = android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        host.draw(new android.graphics.Canvas(pixels));
        int background = pixels.getPixel(host.getWidth() - 5, host.getHeight() - 5);
        assertEquals(0xFF, background >>> 24);
        int inked = 0;
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 30; y++) {
                inked += pixels.getPixel(x, y) != background ? 1 : 0;
            }
        }
        assertTrue(inked > 20);

        Screens.tap(host, 20, 15);
        assertEquals(2, menus(host));
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, menus(host));
        // A tap on the scrim beside the panel closes the drawer too.
        Screens.tap(host, 20, 15);
        Screens.tap(host, host.getWidth() - 10, host.getHeight() - 10);
        assertEquals(1, menus(host));

        Screens.tap(host, 20, 15);
        Screens.tap(host, 30, 70);
        assertTrue(host.getTexts().containsAll(java.util.List.of("Language", "English", "Theme", "System")));
        // The dark theme, once stored, recolours the app at once: the background takes the dark scheme's surface.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SettingsStore.update(activity, ReaderSettings.THEME, ThemeMode.DARK, continuation));
        int dark = ColorUtils.toArgb(AppRoot.DARK_COLORS.surface);
        Screens.settle(() -> {
            host.draw(new android.graphics.Canvas(pixels));
            return pixels.getPixel(host.getWidth() - 5, host.getHeight() - 5) == dark;
        });
        host.draw(new android.graphics.Canvas(pixels));
        assertEquals(ColorUtils.toArgb(AppRoot.DARK_COLORS.surface), pixels.getPixel(host.getWidth() - 5, host.getHeight() - 5));
        // The drawer closed and the settings route was pushed: back now has the navigation to undo.
        assertEquals(0, menus(host));
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, menus(host));
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
}
