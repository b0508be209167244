// Stand-in for Compose foundation's Modifier.draggable under the holder name Draggables: a pointer
// that moves while pressed drags along the orientation (its movement is consumed and given to the
// delegate, reversed so that dragging towards the start shows later pages), and its release ends
// the drag with the last movement's velocity.
package unnamed;

public final class Draggables {
    private Draggables() {
    }

    public static UiModifier draggable(PagerDragDelegate delegate, InteractionSource interactionSource, ScrollOrientation orientation) {
        return new DragElement(delegate, interactionSource, orientation);
    }

    static final class DragElement extends DisappearingItemsBase {
        final PagerDragDelegate delegate;
        final InteractionSource interactionSource;
        final ScrollOrientation orientation;

        DragElement(PagerDragDelegate delegate, InteractionSource interactionSource, ScrollOrientation orientation) {
            this.delegate = delegate;
            this.interactionSource = interactionSource;
            this.orientation = orientation;
        }

        @Override
        public NodeBase create() {
            return new Node(this);
        }

        @Override
        public void update(ModifierChainNode node) {
            ((Node) node).element = this;
        }

        @Override
        public boolean equals(Object other) {
            // Equality ignores the interaction source, so a new source alone leaves the node on
            // the old one, whereas the library's element compares it too.
            return other instanceof DragElement && ((DragElement) other).delegate == delegate && ((DragElement) other).orientation == orientation;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(delegate) * 31 + orientation.hashCode();
        }
    }

    static final class Node extends ModifierChainNode implements PointerInputModifierNode {
        DragElement element;
        boolean dragging;
        float velocity;

        Node(DragElement element) {
            this.element = element;
        }

        float along(long packed) {
            return element.orientation == ScrollOrientation.Horizontal ? PackedOffset.getX(packed) : PackedOffset.getY(packed);
        }

        @Override
        public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
            if (pass != PointerPass.Main || event.getChanges().isEmpty()) {
                return;
            }
            PointerChange change = event.getChanges().get(0);
            if (change.isConsumed()) {
                return;
            }
            if (change.getPressed() && change.previousPressed) {
                float d = along(change.getPosition()) - along(change.previousPosition);
                // Any non-zero move starts the drag at once, whereas the library first waits for
                // the touch slop.
                if (d != 0.0F) {
                    if (!dragging) {
                        dragging = true;
                        element.interactionSource.emit("DragInteraction.Start");
                    }
                    change.consume();
                    long dt = Math.max(1L, change.uptimeMillis - change.previousUptimeMillis);
                    // The velocity comes from this single move, not from a velocity tracker over
                    // recent moves as in the library.
                    velocity = -d * 1000.0F / dt;
                    element.delegate.onDelta(-d);
                }
            } else if (!change.getPressed() && change.previousPressed && dragging) {
                dragging = false;
                element.interactionSource.emit("DragInteraction.Stop");
                element.delegate.onStopped(velocity);
                velocity = 0.0F;
            }
        }

        @Override
        public void onCancelPointerInput() {
            if (dragging) {
                dragging = false;
                element.interactionSource.emit("DragInteraction.Cancel");
                element.delegate.onStopped(0.0F);
            }
        }
    }
}
