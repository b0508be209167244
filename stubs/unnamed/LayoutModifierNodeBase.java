// Stand-in for Compose's LayoutModifierNode's base (a node of the modifier chain that takes part in
// measuring); no members are called on it.
package unnamed;

public interface LayoutModifierNodeBase {
}
