// Stand-in for Compose UI's HitTestResult: the layout nodes a hit test
// found, outermost first.
package unnamed;

import java.util.ArrayList;

public final class HitTestResult extends ArrayList<LayoutNode> {
}
