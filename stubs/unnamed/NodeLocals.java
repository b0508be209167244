// Stand-in for Compose UI's CompositionLocalConsumerModifierNode.currentValueOf under the name NodeLocals.
package unnamed;

public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(NodeBase node, Object local) {
        return NodeUtils.currentValueOf(node, local);
    }
}
