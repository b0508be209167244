// Stand-in for Compose's IntrinsicMeasureScope (what a node coordinator offers to intrinsics) under
// its obfuscated name mc1: a density and a layout direction.
package unnamed;

public interface mc1 extends Density {
    LayoutDirection getLayoutDirection();
}
