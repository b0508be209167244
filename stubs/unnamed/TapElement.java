// Stand-in for the gesture part of Compose foundation's clickable and of pointerInput { detectTap
// Gestures / detectDragGestures } under the name TapElement: a press inside the node and a release
// still inside it call onTap (with the release position when passPosition, else with none), unless
// a child took the press or release or another node took its movement (a list being scrolled); it
// takes the press and the release, not the movement. With onDrag, every press and move while
// pressed calls onDrag(position, size) instead, and takes them all.
package unnamed;

public final class TapElement extends DisappearingItemsBase {
    public final Object onTap;
    public final boolean passPosition;
    public final Object onDrag;

    public TapElement(Object onTap, boolean passPosition, Object onDrag) {
        this.onTap = onTap;
        this.passPosition = passPosition;
        this.onDrag = onDrag;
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
        return other instanceof TapElement && ((TapElement) other).onTap == onTap && ((TapElement) other).onDrag == onDrag
                && ((TapElement) other).passPosition == passPosition;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onTap) * 31 + System.identityHashCode(onDrag);
    }

    static final class Node extends ModifierChainNode implements PointerInputModifierNode {
        TapElement element;
        boolean down;

        Node(TapElement element) {
            this.element = element;
        }

        private static boolean inside(long position, long size) {
            float x = PackedOffset.getX(position);
            float y = PackedOffset.getY(position);
            return x >= 0.0F && y >= 0.0F && x < (int) (size >> 32) && y < (int) size;
        }

        @Override
        public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
            if (event.getChanges().isEmpty()) {
                return;
            }
            PointerChange change = event.getChanges().get(0);
            boolean moved = change.getPressed() && change.previousPressed;
            if (pass == PointerPass.Final) {
                // A parent that took the movement (a list or pager being dragged) cancels the tap.
                if (down && element.onDrag == null && moved && change.isConsumed()) {
                    down = false;
                }
                return;
            }
            if (pass != PointerPass.Main) {
                return;
            }
            boolean in = inside(change.getPosition(), size);
            if (change.getPressed() && !change.previousPressed) {
                down = in;
            }
            if (!down) {
                return;
            }
            if (element.onDrag == null && (moved || !change.getPressed()) && change.isConsumed()) {
                // A child took it (its own tap or drag).
                down = false;
                return;
            }
            if (element.onDrag != null || !moved) {
                change.consume();
            }
            if (element.onDrag != null) {
                if (change.getPressed()) {
                    Functions.invoke2(element.onDrag, change.getPosition(), size);
                } else {
                    down = false;
                }
                return;
            }
            if (!change.getPressed()) {
                down = false;
                if (in) {
                    if (element.passPosition) {
                        Functions.invoke1(element.onTap, change.getPosition());
                    } else {
                        Functions.invoke0(element.onTap);
                    }
                }
            } else if (!in) {
                down = false;
            }
        }

        @Override
        public void onCancelPointerInput() {
            down = false;
        }
    }
}
