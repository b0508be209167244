package unnamed;

/**
 * Represents a node linked to a previous and a next node, forwarding attach, detach
 * and update calls between them.
 */
public final class LinkedNode extends ModifierChainNode implements Attachable, Detachable {

    public long timestamp;

    public LinkedNode next;

    public LinkedNode prev;

    @Override
    public final void reset() {
        prev = null;
        next = null;
    }

    /**
     * Asks prev, or next when there is no prev.
     *
     * @return `true` if the asked node reports attached, `false` if there is none.
     */
    public final boolean isAttached() {
        LinkedNode prev = this.prev;
        if (prev == null) {
            LinkedNode next = this.next;
            if (next != null) {
                return next.isAttached();
            }
            return false;
        } else {
            return prev.isAttached();
        }
    }

    /**
     * Forwards to next, or to prev when there is no next.
     */
    public final void attachAll() {
        LinkedNode next = this.next;
        if (next == null) {
            LinkedNode prev = this.prev;
            if (prev != null) {
                prev.attachAll();
            }
        } else {
            next.attachAll();
        }
    }

    /**
     * Forwards to next and prev, then clears prev.
     */
    public final void detachAll() {
        LinkedNode next = this.next;
        if (next != null) {
            next.detachAll();
        }
        LinkedNode prev = this.prev;
        if (prev != null) {
            prev.detachAll();
        }
        // Only prev is cleared; next stays linked.
        this.prev = null;
    }

    /**
     * Keeps prev if it still contains the pointer, otherwise searches the subtree for a new node,
     * then moves attach, detach and the update to the chosen node.
     *
     * @param pt The pointer data to propagate.
     */
    public final void updateNode(Pointer pt) {
        LinkedNode previous = this.prev;
        LinkedNode result;
        // prev is kept only while it still contains the pointer position. A new search runs only
        // when this node is attached, otherwise the result is null.
        if ((previous == null) || !ComposeUtils2.containsPosition(previous, KTypes.toPointerId(pt))) {
            if (node.attached) {
                BoxedObject<LinkedNode> objectRef = new BoxedObject<>();
                // The visitor records the node it finds in objectRef. If nothing matches, the
                // result stays null.
                CodecUtils.visitSubtreeIf(this, new Effect(objectRef, this, pt, 2));
                result = (LinkedNode) objectRef.result;
            } else {
                result = null;
            }
        } else {
            result = previous;
        }

        // A target was gained: it is attached and updated before next is detached.
        if ((result != null) && (previous == null)) {
            result.attachAll();
            result.updateNode(pt);
            LinkedNode next = this.next;
            if (next != null) {
                next.detachAll();
            }
        } else if ((result == null) && (previous != null)) {
            // The target was lost: the update passes to next, then the old target is detached.
            LinkedNode n = this.next;
            if (n != null) {
                n.attachAll();
                n.updateNode(pt);
            }
            previous.detachAll();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(result, previous) ^ true) {
            // The target changed: the new one is attached and updated before the old one is
            // detached.
            if (result != null) {
                result.attachAll();
                result.updateNode(pt);
            }
            if (previous != null) {
                previous.detachAll();
            }
        } else if (result != null) {
            // Same target as before: it only receives the update.
            result.updateNode(pt);
        } else {
            // Both are null: pass the update on to the next node.
            LinkedNode n = this.next;
            if (n != null) {
                n.updateNode(pt);
            }
        }
        // The chosen node becomes prev, so the next call compares against it.
        this.prev = result;
    }

    /**
     * Forwards to next, or to prev when there is no next.
     */
    public final void dispatchEnter() {
        LinkedNode next = this.next;
        if (next == null) {
            LinkedNode prev = this.prev;
            if (prev != null) {
                prev.dispatchEnter();
            }
        } else {
            next.dispatchEnter();
        }
    }

    /**
     * @return A shared constant value.
     */
    @Override
    public final Object getValue() {
        return ComposeUiNodeCompanion.DragAndDropTraversableKey;
    }

    /**
     * Updates the timestamp of this node.
     *
     * @param timestamp The new timestamp.
     */
    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
