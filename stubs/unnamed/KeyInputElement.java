// Stand-in for Compose UI's KeyInputElement (Modifier.onKeyEvent / onPreviewKeyEvent): a node that
// is offered key events, first in the preview pass (onPreKeyEvent) and then after its focused
// children (onKeyEvent); a handler returning true consumes the event.
package unnamed;

public final class KeyInputElement extends DisappearingItemsBase {
    public final Object onKeyEvent;
    public final Object onPreKeyEvent;

    public KeyInputElement(Object onKeyEvent, Object onPreKeyEvent) {
        this.onKeyEvent = onKeyEvent;
        this.onPreKeyEvent = onPreKeyEvent;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(Element2 node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyInputElement && ((KeyInputElement) other).onKeyEvent == onKeyEvent
                && ((KeyInputElement) other).onPreKeyEvent == onPreKeyEvent;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onKeyEvent) * 31 + System.identityHashCode(onPreKeyEvent);
    }

    public static final class Node extends Element2 {
        KeyInputElement element;

        Node(KeyInputElement element) {
            this.element = element;
        }

        /** The event after the focused children; whether it was consumed. */
        public boolean onKeyEvent(Object event) {
            return element.onKeyEvent != null && Boolean.TRUE.equals(Functions.invoke1(element.onKeyEvent, event));
        }

        /** The event before the focused children; whether it was consumed. */
        public boolean onPreKeyEvent(Object event) {
            return element.onPreKeyEvent != null && Boolean.TRUE.equals(Functions.invoke1(element.onPreKeyEvent, event));
        }
    }
}
