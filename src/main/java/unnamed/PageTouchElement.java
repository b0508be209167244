package unnamed;

/**
 * The touch handling of the PDF page's text and link layers: a press that goes down inside the
 * node is followed to its release, each step handed to the handler with the position and the
 * node's size (packed); its press and release are consumed (its moves are left to the gestures
 * around it), and a change consumed before it (in the initial pass) or a move consumed after it
 * (in the final pass) cancels the press.
 */
public final class PageTouchElement extends IdentityElement {
    /** What the layer does with a press, its moves and its release (positions in px of the node). */
    public interface Handler {
        /** A press went down; false lets the gesture pass on. */
        boolean onPress(long position, long size);

        void onMove(long position, long size);

        void onRelease(long position, long size);

        void onCancel();
    }

    public final Object key;
    public final Handler handler;

    public PageTouchElement(Object key, Handler handler) {
        super(handler);
        this.key = key;
        this.handler = handler;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
    }

    static final class Node extends ModifierChainNode implements PointerInputModifierNode {
        PageTouchElement element;
        boolean down;

        Node(PageTouchElement element) {
            this.element = element;
        }

        @Override
        public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
            if (event.getChanges().isEmpty()) {
                return;
            }
            PointerChange change = event.getChanges().get(0);
            if (pass == PointerPass.Final && down && change.previousPressed && change.getPressed() && change.isConsumed()) {
                // A move taken by a gesture around the layer (a scroll, a swipe, a pinch) cancels the press.
                down = false;
                element.handler.onCancel();
            }
            if (pass != PointerPass.Main) {
                return;
            }
            long position = change.getPosition();
            if (change.getPressed() && !change.previousPressed) {
                float x = PackedOffset.getX(position);
                float y = PackedOffset.getY(position);
                boolean inside = x >= 0.0F && y >= 0.0F && x < (int) (size >> 32) && y < (int) size;
                down = inside && element.handler.onPress(position, size);
                if (down) {
                    change.consume();
                }
                return;
            }
            if (!down) {
                return;
            }
            if (change.isConsumed()) {
                // Taken before this layer saw it (the page's text selection after a long press).
                down = false;
                element.handler.onCancel();
                return;
            }
            if (change.getPressed()) {
                element.handler.onMove(position, size);
            } else {
                change.consume();
                down = false;
                element.handler.onRelease(position, size);
            }
        }

        @Override
        public void onCancelPointerInput() {
            if (down) {
                down = false;
                element.handler.onCancel();
            }
        }
    }
}
