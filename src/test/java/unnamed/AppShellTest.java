package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import dev.tulis.readbear.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A1/A2: the started app shows the main section; its menu button opens the drawer, back closes it, and its entry navigates. */
@RunWith(RobolectricTestRunner.class)
public class AppShellTest {
    private static void tap(ComposeHostView host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            host.dispatchTouchEvent(event);
            event.recycle();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static int menus(ComposeHostView host) {
        return Collections.frequency(host.getTexts(), "Menu");
    }

    @Test
    public void menuOpensTheDrawerWhoseEntryNavigatesAndBackReturns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, menus(host));
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());

        tap(host, 20, 15);
        assertEquals(2, menus(host));
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, menus(host));

        tap(host, 20, 15);
        tap(host, 30, 70);
        assertTrue(host.getTexts().containsAll(java.util.List.of("Language", "English", "Theme", "System")));
        // The drawer closed and the settings route was pushed: back now has the navigation to undo.
        assertEquals(0, menus(host));
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
        activity.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, menus(host));
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());
    }
}
