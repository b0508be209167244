/*
 * Places a SwitchRow, whose expanded flag is a state holder, into a ComposeHostView inside a
 * Robolectric activity, with two Spinner items as its content. It finds the menu's popup window
 * among the views that Robolectric's window manager holds. The test checks that one popup is shown
 * and is tall enough for two items, that a tap at the second item's position runs only that item's
 * action, and that setting the flag to false takes the popup away.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * ComposeUtils.SwitchRow and Spinner (material3's DropdownMenu and DropdownMenuItem), as the settings
 * pickers use them: an expanded menu opens a window with its items (each at least 48 dp high, 1 dp =
 * 1 px here); a tap on an item runs its action; collapsed, the window goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeUtilsTest {
    /**
     * A fixed 60 × 20 leaf policy that places nothing, used for each item's label.
     */
    private static final IntrinsicMeasurePolicy LABEL = (scope, measurables, constraints) ->
            ((LayoutScope) scope).layout(60, 20, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);

    /**
     * Label content: startLayout opens a layout node with LABEL and BaseModifier.INSTANCE, and
     * endNode closes it.
     */
    private static Dispatcher label() {
        return new Dispatcher(3, (BinaryFunction) (c, changed) -> {
            Dialogs.startLayout((Composer) c, LABEL, BaseModifier.INSTANCE);
            ((Composer) c).endNode();
            return kotlin.Unit.INSTANCE;
        }, true);
    }

    private static List<View> popupViews(Activity activity) {
        // Robolectric's window manager shadow keeps every view added as a window; only attached
        // PopupHostView views count, so a popup that has been removed no longer shows up.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(WindowManager.class));
        List<View> popups = new ArrayList<>();
        for (View view : windows.getViews()) {
            if (view instanceof PopupLayout.PopupHostView && view.isAttachedToWindow()) {
                popups.add(view);
            }
        }
        return popups;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void expandedMenuShowsItsItemsAndATapRunsTheItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapshotMutableState expanded = new SnapshotMutableState(Boolean.TRUE);
        // One click counter for each item, indexed by the item's position.
        int[] clicks = {0, 0};
        // Dismiss writes false to the same state that keeps the menu expanded.
        Computable dismiss = () -> {
            expanded.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        Dispatcher items = new Dispatcher(5, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
            for (int i = 0; i < 2; i++) {
                // A final copy of i, so each action lambda counts into its own slot.
                final int item = i;
                ComposeUtils.Spinner(label(), () -> {
                    clicks[item]++;
                    return kotlin.Unit.INSTANCE;
                }, null, true, null, null, (Composer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, true);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((BinaryFunction) (c, changed) -> {
            ComposeUtils.SwitchRow((Boolean) expanded.getValue(), dismiss, null, 0L, null, null, null, 0L, 0.0F, items, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // The host gets a 200 × 100 size in the activity; idling the main looper lets composition,
        // layout and the popup window all happen before the checks.
        activity.setContentView(host, new ViewGroup.LayoutParams(200, 100));
        shadowOf(Looper.getMainLooper()).idle();

        List<View> popups = popupViews(activity);
        assertEquals(1, popups.size());
        View menu = popups.get(0);
        // Two items of at least 48 px, with 8 px above and below them.
        assertTrue("menu height " + menu.getHeight(), menu.getHeight() >= 2 * 48 + 16);

        // 8 skips the top padding, 48 skips the first item and 24 reaches the middle of the second
        // item, giving y = 80.
        float secondItemY = 8 + 48 + 24;
        touch(menu, MotionEvent.ACTION_DOWN, 30, secondItemY);
        touch(menu, MotionEvent.ACTION_UP, 30, secondItemY);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the second item's action runs; the first counter stays 0.
        assertEquals(0, clicks[0]);
        assertEquals(1, clicks[1]);

        // Collapsing the state directly, then idling, must leave no attached popup.
        expanded.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popupViews(activity).isEmpty());
    }
}
