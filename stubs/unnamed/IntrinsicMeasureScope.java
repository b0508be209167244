// Stand-in for Compose's IntrinsicMeasureScope (what a node coordinator offers to intrinsics):
// a density and a layout direction.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();
}
