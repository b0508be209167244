// Stand-in for Compose UI's SemanticsNode: a layout node with its semantics configuration; its
// parent and children are the nearest layout nodes up and down the tree that have semantics
// (config), and its bounds are the layout node's area in the root.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SemanticsNode {
    /** The semantics set on layout nodes (by their semantics modifiers). */
    private static final Map<LayoutNode, SemanticsConfig> CONFIGS = new WeakHashMap<>();

    public final LayoutNode layoutNode;
    public final SemanticsConfig config;

    public SemanticsNode(LayoutNode layoutNode, SemanticsConfig config) {
        this.layoutNode = layoutNode;
        this.config = config;
    }

    /** The semantics configuration of layoutNode, made when first asked for. */
    public static synchronized SemanticsConfig configOf(LayoutNode layoutNode) {
        return CONFIGS.computeIfAbsent(layoutNode, n -> new SemanticsConfig());
    }

    private static synchronized SemanticsConfig findConfig(LayoutNode layoutNode) {
        return CONFIGS.get(layoutNode);
    }

    public SemanticsConfig getUnmergedConfig() {
        return config;
    }

    public SemanticsNode getParent() {
        for (LayoutNode p = layoutNode.getParent(); p != null; p = p.getParent()) {
            SemanticsConfig c = findConfig(p);
            if (c != null) {
                return new SemanticsNode(p, c);
            }
        }
        return null;
    }

    /** The semantics children of parent (children(includeReplacedSemantics, ...) with its defaults mask). */
    public static List childrenDefault(int mask, SemanticsNode parent) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(parent.layoutNode, out);
        return out;
    }

    private static void collect(LayoutNode node, List<SemanticsNode> out) {
        for (LayoutNode child : node.children) {
            SemanticsConfig c = findConfig(child);
            if (c != null) {
                out.add(new SemanticsNode(child, c));
            } else {
                collect(child, out);
            }
        }
    }

    public SemanticsBounds getBounds() {
        NodeCoordinator outer = layoutNode.outerCoordinator;
        long pos = outer.positionInRoot();
        float x = PackedOffset.getX(pos);
        float y = PackedOffset.getY(pos);
        return new SemanticsBounds(x, y, x + outer.width, y + outer.height);
    }
}
