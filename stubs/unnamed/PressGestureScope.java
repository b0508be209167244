// Stand-in for Compose foundation's PressGestureScopeImpl: the scope a press callback runs in, over
// the pointer input scope; it knows whether the current press was released or cancelled.
package unnamed;

public class PressGestureScope {
    public final PointerInputScope pointerScope;
    public boolean released;
    public boolean cancelled;

    public PressGestureScope(PointerInputScope pointerScope) {
        this.pointerScope = pointerScope;
    }

    /** A new press starts: neither released nor cancelled. */
    public void reset() {
        released = false;
        cancelled = false;
    }

    public void release() {
        released = true;
    }

    public void cancel() {
        cancelled = true;
    }
}
