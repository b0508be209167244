// Stand-in for Compose's IntrinsicMeasureScope (what a node coordinator offers to intrinsics) under
// its obfuscated name IntrinsicMeasureScope: a density and a layout direction.
package unnamed;

public interface IntrinsicMeasureScope extends Density {
    LayoutDirection getLayoutDirection();
}
