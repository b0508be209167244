// Stand-in for Compose UI's LayoutModifierNode under the name LayoutStateHolder: a modifier node
// that measures its content (ComposeUtils2.invalidateLayout asks its layout node to measure again).
package unnamed;

public abstract class LayoutStateHolder extends ModifierChainNode {
}
