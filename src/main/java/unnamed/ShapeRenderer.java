package unnamed;

import java.util.Collections;
import java.util.List;

/** The document's page-label table (catalog /PageLabels): ranges sorted by their first page. */
public class ShapeRenderer {
    public static final ShapeRenderer EMPTY = new ShapeRenderer(Collections.emptyList());

    public final List ranges;

    public ShapeRenderer(List ranges) {
        this.ranges = ranges;
    }

    /** The label of page pageIndex (0-based), or null when no range covers it. */
    public final String labelFor(int pageIndex) {
        PageLabelRange found = null;
        for (Object range : this.ranges) {
            if (((PageLabelRange) range).startPage <= pageIndex) {
                found = (PageLabelRange) range;
            }
        }
        return found != null ? found.labelFor(pageIndex) : null;
    }

    /** The instance the composable form is called on (ShapeRenderer.INSTANCE.draw). */
    public static final ShapeRenderer INSTANCE = new ShapeRenderer(Collections.emptyList());

    /**
     * The same composable under the name draw, with any modifier (a tab indicator's offset): a bar
     * of width x height dp in the colour; a NaN width keeps the width the modifier gives, and a
     * height of 0 or less takes the indicator's 2 dp.
     */
    public void draw(float width, float height, int changed, long color, Composer composer, UiModifier modifier, OutlineShape shape) {
        UiModifier base = modifier != null ? modifier : BaseModifier.INSTANCE;
        float barHeight = height > 0.0F ? height : 2.0F;
        Bindings.emitBox(composer, base.then(new BackgroundElement(color, shape)).then(new SizeElement(width, barHeight)));
    }

    /** The same composable under the name render (DelegatingAction mode 1). */
    public void render(float width, float height, int changed, long color, Composer composer, UiModifier modifier, OutlineShape shape) {
        draw(width, height, changed, color, composer, modifier, shape);
    }
}
