// Stand-in for Compose UI's HitTestResult under the short name f41: the layout nodes a hit test
// found, outermost first.
package unnamed;

import java.util.ArrayList;

public final class f41 extends ArrayList<LayoutNode> {
}
