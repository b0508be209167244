// Stand-in for Compose UI's DrawScope interface, as BookQueryTask uses it (the class
// unnamed.DrawScope implements it): the size, the centre (pivot), the draw context (cache) and the
// circle drawing of the scope being drawn.
package unnamed.draw;

import unnamed.Density;
import unnamed.DrawScopeBase;
import unnamed.LayoutDirection;
import unnamed.ResultCache;

public interface ComposeDrawScope extends DrawScopeBase, Density {
    /** The centre of the drawing area (packed offset). */
    long pivot();

    /** DrawScope.drawContext: the size, canvas and transform. */
    ResultCache cache();

    LayoutDirection getLayoutDirection();
}
