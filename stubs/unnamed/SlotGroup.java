package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for one group of the Compose runtime's slot table: a keyed group with its remembered
 * slots, its child groups in call order, and (for a node group) the UI node it emits.
 */
public final class SlotGroup {
    static int nextId = 1;

    public final int id;
    public final int key;
    public final Object objectKey;
    public Object aux;
    public SlotGroup parent;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<SlotGroup> children = new ArrayList<>();
    public boolean isNode;
    public Object node;
    /** Nodes last handed to the applier as this node's (or the root's) children. */
    public final ArrayList<Object> attached = new ArrayList<>();
    public RecomposeScope scope;

    public SlotGroup(int key, Object objectKey) {
        synchronized (SlotGroup.class) {
            this.id = nextId++;
        }
        this.key = key;
        this.objectKey = objectKey;
    }

    /** Top-level nodes of this group's content (not descending into node groups). */
    void collectNodes(ArrayList<Object> out) {
        for (SlotGroup child : children) {
            if (child.isNode) {
                if (child.node != null) {
                    out.add(child.node);
                }
            } else {
                child.collectNodes(out);
            }
        }
    }

    int nodeCount() {
        ArrayList<Object> nodes = new ArrayList<>();
        if (isNode) {
            return node != null ? 1 : 0;
        }
        collectNodes(nodes);
        return nodes.size();
    }

    boolean isAttachedTo(SlotGroup root) {
        SlotGroup g = this;
        while (g != null) {
            if (g == root) {
                return true;
            }
            g = g.parent;
        }
        return false;
    }
}
