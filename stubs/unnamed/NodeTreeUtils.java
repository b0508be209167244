// Holder of static helpers under the name NodeTreeUtils; readOutline is the app's own PDF outline reader.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class NodeTreeUtils {
    private NodeTreeUtils() {
    }

    /**
     * Reads the outline items from first along /Next, each with its /First children, in order.
     * An item met twice (a loop) ends its list; nesting stops at 64 levels.
     */
    public static List readOutline(PdfObject first, PageTreeLoader document, int depth, HashSet visited) {
        ArrayList items = new ArrayList();
        PdfObject current = first;
        while (current != null && depth < 64) {
            if (current instanceof PdfReference) {
                if (!visited.add(((PdfReference) current).objectNumber)) {
                    break;
                }
                current = document.resolveReference((PdfReference) current);
            }
            if (!(current instanceof ReadOnlyObjectMap)) {
                break;
            }
            ReadOnlyObjectMap item = (ReadOnlyObjectMap) current;
            PdfObject titleObject = item.get("Title") instanceof PdfReference
                ? document.resolveReference((PdfReference) item.get("Title")) : (PdfObject) item.get("Title");
            String title = titleObject instanceof PdfString ? ((PdfString) titleObject).getText() : "";
            PdfObject dest = (PdfObject) item.get("Dest");
            if (dest instanceof PdfReference) {
                dest = document.resolveReference((PdfReference) dest);
            }
            ReadOnlyObjectMap action = item.getMapValue("A", document);
            PdfObject firstChild = (PdfObject) item.get("First");
            List children = firstChild != null ? readOutline(firstChild, document, depth + 1, visited) : new ArrayList();
            items.add(new OutlineItem(title, dest, action, children));
            current = (PdfObject) item.get("Next");
        }
        return items;
    }

    /** kotlin's Continuation.intercepted(): the continuation wrapped by its context's dispatcher. */
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        // A suspend frame (the BaseContinuation stand-in, or kotlin's own ContinuationImpl) has a
        // public intercepted(); looked up by name so this file doesn't need the Kotlin classes.
        try {
            java.lang.reflect.Method method = continuation.getClass().getMethod("intercepted");
            return (kotlin.coroutines.Continuation<Object>) method.invoke(continuation);
        } catch (NoSuchMethodException e) {
            return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Compose's lerp: start at fraction 0, stop at fraction 1. */
    public static float lerp(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }

    /** The coordinator the node measures and draws in (DelegatableNode.requireCoordinator). */
    public static NodeCoordinator requireCoordinator(PointerInputNode node, int kind) {
        NodeCoordinator coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }

    /** The last node pushed on the stack, taken off it; null for a missing or empty stack. */
    public static NodeBase pop(GrowableArray stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return (NodeBase) stack.removeAt(stack.size - 1);
    }

    /** requireLayoutNode(): the layout node whose modifier chain holds the node (it must be attached). */
    public static LayoutNode getOwnerNode(NodeBase node) {
        return Interpolator.requireLayoutNode(node);
    }

    /**
     * addLayoutNodeChildren: the head of each child layout node's modifier chain (of the layout
     * node holding node), pushed last child first so that the first child is popped first.
     */
    public static void pushChildren(MutableVector stack, ModifierChainNode node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            return;
        }
        java.util.List<LayoutNode> children = layoutNode.children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).nodes.head);
        }
    }

    /** The last node pushed on the stack, taken off it; null for a missing or empty stack. */
    public static ModifierChainNode popOrNull(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierChainNode) stack.removeAt(stack.size - 1);
    }

    /** The layout node (as LayoutNodeHandle) whose modifier chain holds the node, or null when it has none. */
    public static LayoutNodeHandle getLayoutNode(Object node) {
        LayoutNode layoutNode = ((NodeBase) node).layoutNode;
        return layoutNode != null ? new LayoutNodeHandle(layoutNode) : null;
    }

    /** requireLayoutNode() of a modifier node seen as a DelegatableNode (NodeParent): see getOwnerNode. */
    public static LayoutNode requireLayoutNode(NodeParent node) {
        return getOwnerNode((NodeBase) node);
    }

    /** requireLayoutNode() of a focus node, as the TreeNode view CommonUtilsKt's focus search walks. */
    public static TreeNode requireLayoutNode(FocusNode node) {
        return new TreeNode(getOwnerNode(node));
    }

    /** requireLayoutNode() of a lazy list's beyond-bounds node, as a TreeNode view. */
    public static TreeNode requireLayoutNode(NoneResult node) {
        return new TreeNode(getOwnerNode(node));
    }

    /** The image loader's request extra under key (ImageRequest.getExtra), or null when it has none. */
    public static Object getExtra(LoadRequest request, Object key) {
        return request.extras.get(key);
    }

    /** The last node pushed on a node-tree search's stack (NodeVector), taken off it; null for a missing or empty stack. */
    public static ModifierChainNode pop(NodeVector stack) {
        return (ModifierChainNode) pop((GrowableArray) stack);
    }

    /**
     * The scope a bring-into-view request of node runs in, as a SuspendingNode ancestor is handed
     * it (Layouts.visitAncestors): a coroutine scope of its own, cancelled when the holder is
     * forgotten. The node must be attached.
     */
    public static ScopeHolder requireScope(NodeParent node) {
        if (!((NodeBase) node).isAttached) {
            throw new IllegalStateException("requireScope called on an unattached node");
        }
        return new ScopeHolder(new CompositionCoroutineScope());
    }
}
