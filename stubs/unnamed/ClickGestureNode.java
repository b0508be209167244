// Stand-in for the gesture node of Compose foundation's clickable and combinedClickable: a press
// inside the node that is released inside calls onClick, or onLongClick (when there is one) if it
// was held at least the long-press timeout (500 ms, seen at the release or at a move after it);
// nothing happens while disabled. A click is emitted to the interaction source, if any.
package unnamed;

public final class ClickGestureNode extends ModifierChainNode implements PointerInputModifierNode {
    static final long LONG_PRESS_TIMEOUT_MILLIS = 500L;

    public boolean enabled;
    public Object onClick;
    public Object onLongClick;
    public InteractionSource interactionSource;
    private boolean down;
    private boolean longPressed;
    private long downTime;

    public ClickGestureNode(boolean enabled, Object onClick, Object onLongClick, InteractionSource interactionSource) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.interactionSource = interactionSource;
    }

    private static boolean inside(long position, long size) {
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        return x >= 0.0F && y >= 0.0F && x < (int) (size >> 32) && y < (int) size;
    }

    @Override
    public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
        if (!enabled || pass != PointerPass.Main || event.getChanges().isEmpty()) {
            return;
        }
        PointerChange change = event.getChanges().get(0);
        boolean in = inside(change.getPosition(), size);
        if (change.getPressed() && !change.previousPressed) {
            down = in;
            longPressed = false;
            downTime = change.uptimeMillis;
        }
        if (!down) {
            return;
        }
        change.consume();
        if (!in) {
            down = false;
            return;
        }
        boolean held = change.uptimeMillis - downTime >= LONG_PRESS_TIMEOUT_MILLIS;
        if (onLongClick != null && held && !longPressed) {
            longPressed = true;
            Functions.invoke0(onLongClick);
        }
        if (!change.getPressed()) {
            down = false;
            if (!longPressed) {
                if (interactionSource != null) {
                    interactionSource.emit("click");
                }
                Functions.invoke0(onClick);
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        down = false;
    }
}
