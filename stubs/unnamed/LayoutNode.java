// Stand-in for Compose UI's LayoutNode: a node of the UI tree. It keeps its children in order, is
// attached to an owner (the host view), holds the node chain of its modifier (see UiModifier and
// DisappearingItemsBase) and the coordinators that measure and draw it (see NodeCoordinator):
// measured with its measure policy under constraints, placed by its parent, and drawn with its
// subtree onto an android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

public class LayoutNode implements Measurable {
    /** The composition's factory of layout nodes (ComposeUiNode.Constructor). */
    public static final Computable Constructor = LayoutNode::new;
    /** The same constructor as a NodeUpdate (the name ScreenContentLambda reads). */
    public static final NodeUpdate factory = LayoutNode::new;
    public static final Computable FACTORY = Constructor;

    public LayoutNode parent;
    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public Owner owner;
    public LayoutNode lookaheadRoot;
    public IntrinsicMeasurePolicy measurePolicy;
    public Density density = new ConstantDensity(0);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Object parentData;
    public int compositeKeyHash;
    /** The node's id, unique among the nodes made. */
    public final int semanticsId = NEXT_ID.incrementAndGet();
    private static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();
    /** The node's entry in its owner's rect list (Positioned.wordIndexOf), or -4 while it has none. */
    public int rectEntryIndex = -4;
    public UiModifier modifier = BaseModifier.INSTANCE;
    /** The CompositionLocals where this node was composed (read by its modifier nodes). */
    public LocalValueMap compositionLocalMap;
    /** The modifier's elements and their nodes, outermost first. */
    public final ArrayList<UiModifier> elements = new ArrayList<>();
    public final NodeChain nodes = new NodeChain();
    /** The same chain under the name nodeChain. */
    public final NodeChain nodeChain = nodes;
    /** The measure and lookahead pass delegates (LayoutNodeLayoutDelegate). */
    public final NodeState layoutDelegate = new NodeState();
    public final NodeCoordinator innerCoordinator = new NodeCoordinator(this, null);
    public NodeCoordinator outerCoordinator = innerCoordinator;
    {
        nodes.outerCoordinator = innerCoordinator;
    }

    public int x;
    public int y;
    public boolean isPlaced;
    /** The node data a hit test starts from (see HitTestNodeChain, HitTestCoordinator). */
    public final HitTestNodeChain hitTestChain = new HitTestNodeChain(this);

    /**
     * The node's collapsed semantics configuration: null, as the modifier
     * nodes of these stand-ins carry no semantics properties.
     */
    public SemanticsConfiguration getCollapsedSemantics() {
        return null;
    }

    // ---- tree ----

    public void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = this;
        children.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        invalidateMeasurements();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = children.remove(i);
            if (owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        invalidateMeasurements();
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
        invalidateMeasurements();
    }

    public void removeAll() {
        removeAt(0, children.size());
    }

    public void attach(Owner owner) {
        if (this.owner != null) {
            throw new IllegalStateException("Cannot attach " + this + " as it already is attached");
        }
        this.owner = owner;
        // The chain's tail sentinel is attached while the layout node is.
        nodes.sentinel.isAttached = true;
        nodes.sentinel.attached = true;
        for (ModifierChainNode node : nodes) {
            if (!node.isAttached) {
                node.attach();
            }
        }
        for (LayoutNode child : children) {
            child.attach(owner);
        }
    }

    public void detach() {
        for (LayoutNode child : children) {
            child.detach();
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).isAttached) {
                nodes.get(i).detach();
            }
        }
        nodes.sentinel.isAttached = false;
        nodes.sentinel.attached = false;
        owner = null;
        isPlaced = false;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public List<LayoutNode> getChildren() {
        return children;
    }

    // ---- modifier chain ----

    /** Sets the modifier (the same as setModifier). */
    public void update(UiModifier modifier) {
        setModifier(modifier);
    }

    /**
     * Sets the modifier: each element's node is kept from the element of the same class at the
     * same place in the previous chain (updated unless the element is equal), or made anew; nodes
     * left over are detached. The coordinators are then rebuilt around the layout nodes.
     */
    public void setModifier(UiModifier modifier) {
        if (modifier == null) {
            modifier = BaseModifier.INSTANCE;
        }
        this.modifier = modifier;
        List<UiModifier> newElements = new ArrayList<>();
        for (UiModifier e : modifier.elements()) {
            if (e instanceof DisappearingItemsBase) {
                newElements.add(e);
            }
        }
        ArrayList<ModifierChainNode> newNodes = new ArrayList<>();
        boolean[] reused = new boolean[nodes.size()];
        for (int i = 0; i < newElements.size(); i++) {
            DisappearingItemsBase element = (DisappearingItemsBase) newElements.get(i);
            ModifierChainNode node = null;
            if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                node = nodes.get(i);
                reused[i] = true;
                if (!elements.get(i).equals(element)) {
                    element.update(node);
                }
            } else {
                node = (ModifierChainNode) element.create();
            }
            newNodes.add(node);
        }
        for (int i = 0; i < nodes.size(); i++) {
            if (!reused[i] && nodes.get(i).isAttached) {
                nodes.get(i).detach();
            }
        }
        elements.clear();
        elements.addAll(newElements);
        nodes.clear();
        nodes.addAll(newNodes);
        rebuildCoordinators();
        for (ModifierChainNode node : nodes) {
            if (owner != null && !node.isAttached) {
                node.attach();
            }
        }
        invalidateMeasurements();
    }

    private void rebuildCoordinators() {
        ModifierChainNode previous = null;
        for (ModifierChainNode node : nodes) {
            node.layoutNode = this;
            node.parent = previous;
            node.child = null;
            if (previous != null) {
                previous.child = node;
            }
            previous = node;
        }
        innerCoordinator.drawNodes.clear();
        innerCoordinator.wrappedBy = null;
        NodeCoordinator current = innerCoordinator;
        // From the inside out: a layout node starts a new layer; other nodes belong to the layer
        // of the nearest layout node inside them (or the innermost layer).
        ArrayList<Object> pendingDraw = new ArrayList<>();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            ModifierChainNode node = nodes.get(i);
            if (node instanceof PlaceableFactory) {
                NodeCoordinator layer = new NodeCoordinator(this, (PlaceableFactory) node);
                layer.wrapped = current;
                current.wrappedBy = layer;
                current = layer;
            }
            node.coordinator = current;
            if (node instanceof DrawModifierNode) {
                current.drawNodes.add(0, (DrawModifierNode) node);
            }
        }
        current.wrappedBy = null;
        outerCoordinator = current;
        nodes.outerCoordinator = current;
    }

    /** The nodes of the chain that are of the given type, outermost first. */
    public <T> List<T> nodesOf(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (ModifierChainNode node : nodes) {
            if (type.isInstance(node)) {
                out.add(type.cast(node));
            }
        }
        return out;
    }

    // ---- measure and place ----

    public void setMeasurePolicy(IntrinsicMeasurePolicy policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            invalidateMeasurements();
        }
    }

    /** Marks this node and its ancestors to be measured again. */
    public void invalidateMeasurements() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            for (NodeCoordinator c = n.outerCoordinator; c != null; c = c.wrapped) {
                c.measureInvalid = true;
            }
        }
        if (owner instanceof Invalidatable) {
            ((Invalidatable) owner).onInvalidate(true);
        }
    }

    /** Asks the owner to draw again. */
    public void invalidateDraw() {
        if (owner instanceof Invalidatable) {
            ((Invalidatable) owner).onInvalidate(false);
        }
    }

    /** An owner told when a node needs to be measured or drawn again. */
    public interface Invalidatable {
        void onInvalidate(boolean measure);
    }

    /** Measures this node under the constraints and gives the placeable its parent places. */
    @Override
    public Placeable measure(long constraints) {
        return outerCoordinator.measure(constraints);
    }

    public int getWidth() {
        return outerCoordinator.width;
    }

    public int getHeight() {
        return outerCoordinator.height;
    }

    void onPlaced(int x, int y) {
        this.x = x;
        this.y = y;
        this.isPlaced = true;
    }

    /** Places this node at x, y of its parent. */
    public void placeAt(int x, int y) {
        outerCoordinator.placeAt(x, y);
    }

    /** Measures with the constraints and places at 0, 0 (what the owner does for the root). */
    public void measureAndPlaceRoot(long constraints) {
        measure(constraints);
        placeAt(0, 0);
    }

    @Override
    public Object getParentData() {
        return parentData;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return outerCoordinator.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return outerCoordinator.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return outerCoordinator.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return outerCoordinator.maxIntrinsicHeight(width);
    }

    // ---- draw ----

    /** Draws this node (its layers and placed children) at its position in the parent. */
    public void draw(Canvas canvas) {
        outerCoordinator.draw(canvas);
    }

    /** The position of this node's top-left corner in the root's coordinates (packed offset). */
    public long positionInRoot() {
        return outerCoordinator.positionInRoot();
    }

    @Override
    public String toString() {
        return "LayoutNode@" + Integer.toHexString(System.identityHashCode(this)) + " children: " + children.size()
                + " measurePolicy: " + measurePolicy;
    }

    /** The parent layout node, or null for the root (or a detached node). */
    public LayoutNode getParent() {
        return parent;
    }

    /** The platform View this node shows through interop, or null for a plain Compose node. */
    public InteropViewHolder interopHolder;

    /** The same as invalidateMeasurements (a layout modifier node's invalidateMeasurement). */
    public void invalidate() {
        invalidateMeasurements();
    }

    /** The order in which this node is placed among its parent's children (its index there). */
    public int placeOrder() {
        LayoutNode p = getParent();
        return p == null ? 0 : p.children.indexOf(this);
    }
}
