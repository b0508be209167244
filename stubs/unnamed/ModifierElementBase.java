// Stand-in for Compose UI's ModifierNodeElement under the name ModifierElementBase, for elements
// whose nodes are ModifierNodeBase (see DisappearingItemsBase).
package unnamed;

public abstract class ModifierElementBase extends DisappearingItemsBase {
    @Override
    public void updateNode(ModifierChainNode node) {
        updateNode((ModifierNodeBase) node);
    }

    public void updateNode(ModifierNodeBase node) {
    }
}
