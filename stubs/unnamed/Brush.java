// Stand-in for Compose UI's Brush under the name Brush (see PaintBrush). ComparisonPredicate also
// reads two lists from a Brush-typed state (left and right); they are kept here for it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class Brush extends PaintBrush {
    public final List left = new ArrayList();
    public final List right = new ArrayList();
}
