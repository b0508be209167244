/*
 * Composes a 100 x 40 box that, while a snapshot-state flag is true, hosts a popup whose body is a
 * 50 x 30 box. The test then reads the resulting windows from Robolectric's window-manager shadow.
 * The position provider places the popup at the anchor's left and bottom, so the popup window's
 * coordinates can be checked against the host's position in its window plus the box height. Idling
 * the main looper after setContentView and after flipping the flag lets composition, layout and
 * window changes run before each assertion. popupViews keeps only attached PopupHostView windows,
 * so a popup that has been taken away no longer counts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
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
 * PopupSupport.PopupContent (Compose's Popup): composed, it puts a window with its content where the
 * position provider says for the anchor; a touch outside asks to dismiss; leaving the composition
 * takes the window away.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupSupportTest {
    /**
     * Fixed-size box policy: each child is measured with the parent's constraints and placed at
     * (0, 0). The box reports width x height whatever the children measured.
     */
    private static IntrinsicMeasurePolicy box(int width, int height) {
        return (scope, measurables, constraints) -> {
            List<Placeable> placeables = new ArrayList<>();
            for (Object m : measurables) {
                placeables.add(((Measurable) m).measure(constraints));
            }
            // Children are measured before layout is called; the placement lambda captures the
            // resulting placeables and places them later, during the placement pass.
            return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
                for (Placeable p : placeables) {
                    ((PlacementScope) placementScope).place(p, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        };
    }

    /**
     * Opens a layout node and sets its measure policy, leaving it open. The caller adds any
     * children and then must call endNode. createNode runs only while inserting; later
     * recompositions reuse the existing node.
     */
    private static void startBox(Composer composer, IntrinsicMeasurePolicy policy) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.Constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, policy);
    }

    private static List<View> popupViews(Activity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(WindowManager.class));
        List<View> popups = new ArrayList<>();
        for (View view : windows.getViews()) {
            // The attachment check leaves out any listed view that is no longer attached, so only
            // live popup windows are counted.
            if (view instanceof PopupLayout.PopupHostView && view.isAttachedToWindow()) {
                popups.add(view);
            }
        }
        return popups;
    }

    @Test
    public void popupWindowShowsBelowItsAnchorAndGoesWhenLeft() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapshotMutableState showing = new SnapshotMutableState(Boolean.TRUE);
        int[] dismissRequests = {0};
        // Packs x into the high 32 bits and y into the low 32 bits. Masking bottom with
        // 0xffffffffL stops a negative y from sign-extending over x. For example, an anchor with
        // left 0 and bottom 40 gives (0L << 32) | 40.
        PositionProvider belowAnchor = (anchor, windowSize, layoutDirection, contentSize) ->
                (long) ((Rect) anchor).left << 32 | (((Rect) anchor).bottom & 0xffffffffL);
        // The popup's content is a single 50 x 30 box, closed with endNode because startBox leaves
        // the node open.
        Dispatcher popupBody = new Dispatcher(7, (BinaryFunction) (c, changed) -> {
            startBox((Composer) c, box(50, 30));
            ((Composer) c).endNode();
            return kotlin.Unit.INSTANCE;
        }, true);
        Computable onDismiss = () -> {
            dismissRequests[0]++;
            return kotlin.Unit.INSTANCE;
        };
        WindowFlags properties = new WindowFlags(true);
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((BinaryFunction) (c, changed) -> {
            Composer composer = (Composer) c;
            startBox(composer, box(100, 40));
            // Reading the state inside composition subscribes to it, so setting it to false later
            // recomposes this content without the popup.
            if ((Boolean) showing.getValue()) {
                // Called between startBox and endNode, so the popup sits inside the 100 x 40 box's
                // content; the assertions below expect that box as its anchor.
                PopupSupport.PopupContent(belowAnchor, onDismiss, properties, popupBody, composer, 0, 0);
            }
            composer.endNode();
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs pending main-looper work so composition, layout and adding the popup window finish
        // before the windows are counted.
        shadowOf(Looper.getMainLooper()).idle();

        List<View> popups = popupViews(activity);
        assertEquals(1, popups.size());
        View popup = popups.get(0);
        int[] hostInWindow = new int[2];
        host.getLocationInWindow(hostInWindow);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) popup.getLayoutParams();
        assertEquals(hostInWindow[0], params.x);
        // The anchor's bottom is the host's top in the window plus the 40 px box height, which
        // belowAnchor returns as y.
        assertEquals(hostInWindow[1] + 40, params.y);
        assertEquals(50, popup.getMeasuredWidth());
        assertEquals(30, popup.getMeasuredHeight());

        long now = SystemClock.uptimeMillis();
        // ACTION_OUTSIDE at (500, 500), well beyond the 50 x 30 popup, is the event a window
        // receives for touches outside it; onDismiss is expected to run once.
        MotionEvent outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 500, 500, 0);
        popup.dispatchTouchEvent(outside);
        outside.recycle();
        assertEquals(1, dismissRequests[0]);

        // Flipping the flag drops PopupContent from the next composition; idling lets that
        // recomposition run and the popup window be removed.
        showing.setValue(Boolean.FALSE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAttachedToWindow());
        assertTrue(popupViews(activity).isEmpty());
    }
}
