// Stand-in for Compose UI's NodeChain: the modifier nodes of one layout node, outermost first (a
// list, as LayoutNode keeps them), with the chain's head (the outermost node), its tail (a
// TailMarker sentinel inside all of them, whose parent is the innermost node) and the layout
// node's outer coordinator. Each node's aggregateChildKindSet is the union of its own kindSet and
// those of the nodes inside it.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class NodeChain extends ArrayList<ModifierChainNode> {
    public final TailMarker sentinel = new TailMarker();
    public ModifierChainNode head = sentinel;
    public ModifierChainNode tail = sentinel;
    public NodeCoordinator outerCoordinator;

    /** Sets head, tail and the aggregate kind sets from the nodes now in the list. */
    public void sync() {
        int aggregate = sentinel.kindSet;
        sentinel.aggregateChildKindSet = aggregate;
        for (int i = size() - 1; i >= 0; i--) {
            ModifierChainNode node = get(i);
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
        }
        sentinel.parent = isEmpty() ? null : get(size() - 1);
        head = isEmpty() ? sentinel : get(0);
        tail = sentinel;
    }

    @Override
    public boolean add(ModifierChainNode node) {
        boolean changed = super.add(node);
        sync();
        return changed;
    }

    @Override
    public boolean addAll(Collection<? extends ModifierChainNode> nodes) {
        boolean changed = super.addAll(nodes);
        sync();
        return changed;
    }

    @Override
    public boolean remove(Object node) {
        boolean changed = super.remove(node);
        sync();
        return changed;
    }

    @Override
    public void clear() {
        super.clear();
        sync();
    }
}
