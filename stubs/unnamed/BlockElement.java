// Stand-in for Compose UI's AppendedSemanticsElement (Modifier.semantics(properties)) under the name
// BlockElement: when its node is attached, the block sets its properties on the semantics
// configuration of the node's layout node (SemanticsNode.configOf).
package unnamed;

public final class BlockElement extends IdentityElement {
    public final SemanticsBlock properties;

    public BlockElement(SemanticsBlock properties) {
        super(properties);
        this.properties = properties;
    }

    @Override
    public NodeBase create() {
        return new Node(properties);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).properties = properties;
        ((Node) node).apply();
    }

    static final class Node extends ModifierChainNode {
        SemanticsBlock properties;

        Node(SemanticsBlock properties) {
            this.properties = properties;
        }

        void apply() {
            if (layoutNode != null) {
                properties.applySemantics(SemanticsNode.configOf(layoutNode));
            }
        }

        @Override
        public void markActive() {
            apply();
        }
    }
}
