// Stand-in for Compose UI's DrawScope under the name LayoutScope, where BookQueryTask imports it
// (unnamed.LayoutScope is the MeasureScope): the size, the centre (pivot), the draw context (cache)
// and the circle drawing of the scope being drawn; unnamed.DrawScope is one.
package unnamed.draw;

import unnamed.Density;
import unnamed.DrawScopeBase;
import unnamed.LayoutDirection;
import unnamed.ResultCache;

public interface LayoutScope extends DrawScopeBase, Density {
    /** The centre of the drawing area (packed offset). */
    long pivot();

    /** DrawScope.drawContext: the size, canvas and transform. */
    ResultCache cache();

    LayoutDirection getLayoutDirection();
}
