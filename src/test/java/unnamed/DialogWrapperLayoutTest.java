/*
 * Checks under Robolectric that a dialog wrapper layout gives a composed fixed-size box its own
 * size and centres it in the space left after its left padding. The test puts composable content
 * into the layout's content holder and turns on composition on attach. It then adds the layout to
 * a fixed-size frame and idles the main looper, so attach, composition, measure and layout have
 * all run before the child's bounds are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** DialogWrapperLayout (Compose's DialogLayout): its composed content is centred within it, inside its padding. */
@RunWith(RobolectricTestRunner.class)
public class DialogWrapperLayoutTest {
    @Test
    public void composedContentIsCentredWithinThePadding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogWrapperLayout layout = new DialogWrapperLayout(activity, activity.getWindow());
        // The measure policy ignores its constraints and always reports a 100 × 50 node that
        // places nothing, so the expected child size is fixed whatever space the dialog offers.
        IntrinsicMeasurePolicy box = (scope, measurables, constraints) ->
                ((LayoutScope) scope).layout(100, 50, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
        ((ValueHolder) layout.content).setValue((BinaryFunction) (c, changed) -> {
            Dialogs.startLayout((Composer) c, box, BaseModifier.INSTANCE);
            ((Composer) c).endNode();
            return kotlin.Unit.INSTANCE;
        });
        // What the dialog does when it is given content: the composition is made on attaching.
        layout.shouldCreateComposition = true;
        layout.setPadding(20, 0, 0, 0);
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(layout, new FrameLayout.LayoutParams(320, 300));
        activity.setContentView(frame);
        // Idling the main looper runs the queued work, so composition and layout have happened
        // before the child is looked up and measured.
        shadowOf(Looper.getMainLooper()).idle();

        View child = layout.getChildAt(0);
        assertEquals(100, child.getWidth());
        assertEquals(50, child.getHeight());
        // (320 - 20 - 100) / 2 + 20 across, (300 - 50) / 2 down.
        assertEquals(120, child.getLeft());
        assertEquals(125, child.getTop());
    }
}
