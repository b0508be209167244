/*
 * Builds LayoutNode trees by hand from a column measure policy and fixed-height leaf policies. The
 * first test attaches the root to an empty Owner, measures and places it, then checks sizes, child
 * positions and the pixels drawn into a bitmap. The second test asks the root for intrinsic sizes
 * without attaching or placing it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Measure, place and draw of a node tree through the first commit's measure policy, layout and draw elements. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeUiLayoutTest {
    private static final int RED = 0xFFFF0000;

    /** Stacks its children top to bottom, as wide as the widest. */
    private static final IntrinsicMeasurePolicy COLUMN = (scope, measurables, constraints) -> {
        // Every child is measured in index order with the column's constraints passed through
        // Constraints.loosen.
        long childConstraints = Constraints.loosen(constraints);
        final Placeable[] placeables = new Placeable[measurables.size()];
        int width = 0;
        int height = 0;
        for (int i = 0; i < placeables.length; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(childConstraints);
            width = Math.max(width, placeables[i].width);
            // Width is the widest child's and height is the sum, so leaves 10 and 20 high give a
            // column 30 high.
            height += placeables[i].height;
        }
        // Placement runs after measurement, so the placeables array is captured and walked again:
        // each child goes at x 0, right below the one before it.
        return ((LayoutScope) scope).layout(width, height, null, placementScope -> {
            int y = 0;
            for (Placeable p : placeables) {
                ((PlacementScope) placementScope).place(p, 0, y);
                y += p.height;
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    };

    /** A leaf that fills the width it may take, or is naturalWidth wide when unbounded. */
    private static IntrinsicMeasurePolicy leaf(final int naturalWidth, final int height) {
        return (scope, measurables, constraints) -> {
            // With a bounded width the leaf takes the whole maximum, so it becomes as wide as its
            // parent allows.
            int width = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : naturalWidth;
            return ((LayoutScope) scope).layout(width, height, null, placementScope -> kotlin.Unit.INSTANCE, null);
        };
    }

    private static LayoutNode node(IntrinsicMeasurePolicy policy) {
        LayoutNode n = new LayoutNode();
        n.setMeasurePolicy(policy);
        return n;
    }

    @Test
    public void intrinsicWidthElementSizesColumnToWidestChildAndColorElementFillsIt() {
        LayoutNode root = node(COLUMN);
        LayoutNode first = node(leaf(40, 10));
        LayoutNode second = node(leaf(60, 20));
        root.insertAt(0, first);
        root.insertAt(1, second);
        root.setModifier(new IntrinsicWidthElement().then(new ColorElement(new ColorValue(ColorUtils.fromArgb(0xFFFF0000L)))));
        root.attach(new Owner() {
        });

        // Offers the root from 0 to 200 in both directions.
        root.measureAndPlaceRoot(Constraints.pack(0, 200, 0, 200));

        // Max intrinsic width of the column is its widest child's (60), not the 200 on offer.
        assertEquals(60, root.getWidth());
        assertEquals(30, root.getHeight());
        // The first leaf reports 60, not its own 40: bounded by the column's 60, it fills that
        // width.
        assertEquals(60, first.getWidth());
        assertEquals(0, first.y);
        // The second child sits right under the 10-high first child.
        assertEquals(10, second.y);

        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // (59, 29) is the last pixel inside the 60 × 30 root, while (61, 5) and (5, 31) lie
        // outside it and stay transparent.
        assertEquals(RED, bitmap.getPixel(5, 5));
        assertEquals(RED, bitmap.getPixel(59, 29));
        assertEquals(0, bitmap.getPixel(61, 5));
        assertEquals(0, bitmap.getPixel(5, 31));
    }

    @Test
    public void intrinsicMeasurePolicyAsksChildrenThroughMeasure() {
        LayoutNode root = node(COLUMN);
        root.insertAt(0, node(leaf(40, 10)));
        root.insertAt(1, node(leaf(25, 20)));
        // 40 is the wider leaf's naturalWidth, the width a leaf takes when no bounded width is
        // given; 30 is 10 + 20 from stacking the two leaves.
        assertEquals(40, root.maxIntrinsicWidth(100));
        assertEquals(30, root.minIntrinsicHeight(100));
    }
}
