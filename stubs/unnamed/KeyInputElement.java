// Stand-in for Compose UI's KeyInputElement (Modifier.onKeyEvent / onPreviewKeyEvent): a node that
// is offered key events, first in the preview pass (onPreKeyEvent) and then after its focused
// children (onKeyEvent); a handler returning true consumes the event.
package unnamed;

public final class KeyInputElement extends ValueElement {
    public final Object onKeyEvent;
    public final Object onPreKeyEvent;

    public KeyInputElement(Object onKeyEvent, Object onPreKeyEvent) {
        super(onKeyEvent, onPreKeyEvent);
        this.onKeyEvent = onKeyEvent;
        this.onPreKeyEvent = onPreKeyEvent;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    public static final class Node extends ValueElement.Node<KeyInputElement> {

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
