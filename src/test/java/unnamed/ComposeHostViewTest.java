/*
 * Drives ComposeHostView under Robolectric with native graphics. Content passed to setContent is
 * measured and laid out by the view's own measure and layout calls, then drawn into a bitmap whose
 * pixels are checked. MotionEvents sent through dispatchTouchEvent must reach a press gesture only
 * inside the composed node. A second test composes text and checks its size, the strings getTexts
 * returns, the accessibility nodes and that some of its pixels are inked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Content composed into the host view is measured, drawn into pixels, and a tap reaches its press gesture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeHostViewTest {
    private static final int RED = 0xFFFF0000;

    /** A 100 x 100 leaf. */
    private static final IntrinsicMeasurePolicy BOX = (scope, measurables, constraints) ->
            ((LayoutScope) scope).layout(100, 100, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);

    /**
     * Counts callbacks so the test can tell a press from a release; both counts start at zero.
     */
    static final class Presses implements PressHandler {
        int pressed;
        int released;

        @Override
        public void onPress() {
            pressed++;
        }

        @Override
        public void onRelease() {
            released++;
        }
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and meta state is 0; the event is recycled after
        // dispatch because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void composedBoxDrawsAndItsPressGestureSeesATap() {
        Presses presses = new Presses();
        // The gesture receives the Presses instance, so the counts show what reached it.
        UiModifier modifier = new ColorElement(new ColorValue(ColorUtils.fromArgb(0xFFFF0000L)))
                .then(new PointerInputElement("tap", ContinuationTaskKt.pressGesture(presses)));
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // Builds one layout node by hand in the shape compiled code emits: a reusable node group,
        // a new node only while inserting and the existing one otherwise, the two setters, then
        // endNode to close the group.
        host.setContent((BinaryFunction) (c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNodeCompanion.SetMeasurePolicy, composer, BOX);
            NodeUpdater.set(ComposeUiNodeCompanion.SetModifier, composer, modifier);
            composer.endNode();
            return kotlin.Unit.INSTANCE;
        });
        // AT_MOST 200 caps the view at 200 × 200; the child still measures 100 wide because BOX
        // ignores its constraints.
        host.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, 200, 200);

        assertEquals(1, host.root.children.size());
        assertEquals(100, host.root.children.get(0).getWidth());

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        // (50, 50) lies inside the 100 × 100 box, so it shows the color element's red; (150, 150)
        // lies outside the box.
        assertEquals(RED, bitmap.getPixel(50, 50));
        assertNotEquals(RED, bitmap.getPixel(150, 150));

        // A tap outside the box must not reach the gesture, so pressed stays 0.
        touch(host, MotionEvent.ACTION_DOWN, 150, 150);
        touch(host, MotionEvent.ACTION_UP, 150, 150);
        assertEquals(0, presses.pressed);

        touch(host, MotionEvent.ACTION_DOWN, 50, 50);
        // onPress fires on ACTION_DOWN alone; onRelease waits for ACTION_UP.
        assertEquals(1, presses.pressed);
        assertEquals(0, presses.released);
        touch(host, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(1, presses.released);
    }

    @Test
    public void textComposableLaysOutDrawsAndListsItsText() {
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        host.setContent((BinaryFunction) (c, changed) -> {
            // The text composable emits the node that becomes the root's first child.
            TextComposables.text("Library", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        host.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, 300, 300);

        LayoutNode text = host.root.children.get(0);
        // The text takes some width but less than the 300 on offer, so it does not fill the
        // maximum.
        assertEquals(true, text.getWidth() > 0 && text.getWidth() < 300);
        assertEquals(true, text.getHeight() > 0);
        assertEquals(Collections.singletonList("Library"), host.getTexts());

        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        // View.NO_ID asks the provider for the host's own node, which must have the text node as
        // its single child; virtual id 0 gives that child.
        AccessibilityNodeInfo hostInfo = provider.createAccessibilityNodeInfo(View.NO_ID);
        assertEquals(1, hostInfo.getChildCount());
        assertEquals("Library", provider.createAccessibilityNodeInfo(0).getText().toString());

        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        int inked = 0;
        // Scans a rectangle of the text node's size from the bitmap's top-left corner and counts
        // pixels with alpha above 128, so a blank or nearly blank draw fails.
        for (int x = 0; x < text.getWidth(); x++) {
            for (int y = 0; y < text.getHeight(); y++) {
                if (android.graphics.Color.alpha(bitmap.getPixel(x, y)) > 128) {
                    inked++;
                }
            }
        }
        assertEquals(true, inked > 10);
        // The bitmap starts fully transparent, so 0 at the far corner shows nothing was drawn
        // there.
        assertEquals(0, bitmap.getPixel(299, 299));
    }
}
