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
}
