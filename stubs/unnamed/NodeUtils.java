// Stand-in for Compose UI's node helpers (CompositionLocalConsumerModifierNode.currentValueOf,
// DrawModifierNode.invalidateDraw) under the name NodeUtils.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The value of the CompositionLocal where the node's layout node was composed. */
    public static Object currentValueOf(NodeBase node, Object local) {
        LocalKey key = (LocalKey) local;
        LayoutNode layoutNode = node.layoutNode;
        LocalValueMap map = layoutNode == null ? null : layoutNode.compositionLocalMap;
        if (map != null) {
            Object holder = map.get(key);
            if (holder != null) {
                return ((LocalValue) holder).getValue(map);
            }
        }
        return key.getDefaultValue();
    }

    public static void invalidateDraw(NodeBase node) {
        node.invalidateDraw();
    }
}
