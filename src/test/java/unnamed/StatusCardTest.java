/*
 * Renders the settings status card alone in a ComposeHostView 480 pixels wide and at most 300
 * tall. It then taps the label and the toggle of its row with synthetic touches. The card is
 * always composed with false and never recomposed with the reported value, so each tap is expected
 * to report the flipped value true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (F1): the "allow reversing progress" row (CommonUtilsKt.renderStatusCard) shows its label and reports the toggled value. */
@RunWith(RobolectricTestRunner.class)
public class StatusCardTest {
    /**
     * Sends a down and then an up at the node's centre with one timestamp, which the host treats
     * as a tap. Each event is recycled after dispatch.
     */
    private static void tap(View view, LayoutNode node) {
        long position = node.positionInRoot();
        float x = PackedOffset.getX(position) + node.getWidth() / 2.0F;
        float y = PackedOffset.getY(position) + node.getHeight() / 2.0F;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void toggleAndLabelReportTheFlippedSetting() {
        List<Object> reported = new ArrayList<>();
        KeyFunction onChange = new KeyFunction() {
            @Override
            public Object invoke(Object value) {
                reported.add(value);
                return kotlin.Unit.INSTANCE;
            }
        };
        ComposeHostView host = new ComposeHostView(RuntimeEnvironment.getApplication());
        // The content lambda ignores its changed flags and passes 0 for the card's own.
        host.setContent((BinaryFunction) (c, changed) -> {
            CommonUtilsKt.renderStatusCard(false, onChange, (UiComposer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        // Measure and layout must run before tapping, or nodes have no position in the root.
        host.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        host.layout(0, 0, 480, 300);

        assertTrue(host.getTexts().contains("Allow reversing progress"));
        // The row is reached by fixed child indexes, so it depends on the card's layout tree: its
        // first child is the label and its second the toggle.
        LayoutNode row = host.root.children.get(0).children.get(0);
        tap(host, row.children.get(0));
        tap(host, row.children.get(1));
        // Both the label tap and the toggle tap report the flipped value true.
        assertEquals(List.of(Boolean.TRUE, Boolean.TRUE), reported);
    }
}
