// Stand-in for the node of the tap gesture modifiers CommonUtilsKt adds (PrimaryTapElement,
// SecondaryTapElement, LongPressElement): a press inside the node calls onGesture with the
// position (a PackedOffset). PRIMARY: on a release still inside, before the long-press timeout.
// SECONDARY: the same tap made with Ctrl held (this build's pointer events carry no mouse buttons,
// so the keyboard's alternative click stands for the secondary button). LONG_PRESS: when the
// pointer stays down inside for the long-press timeout (ViewConfiguration's).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;

public final class TapGestureNode extends ModifierChainNode implements PointerInputModifierNode {
    public static final int PRIMARY = 0;
    public static final int SECONDARY = 1;
    public static final int LONG_PRESS = 2;

    final int mode;
    KeyFunction onGesture;
    private boolean down;
    private long downTime;
    private long position;
    private Runnable pendingLongPress;
    private Handler handler;

    public TapGestureNode(int mode, KeyFunction onGesture) {
        this.mode = mode;
        this.onGesture = onGesture;
    }

    private static boolean inside(long position, long size) {
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        return x >= 0.0F && y >= 0.0F && x < (int) (size >> 32) && y < (int) size;
    }

    private void cancelLongPress() {
        if (pendingLongPress != null) {
            handler.removeCallbacks(pendingLongPress);
            pendingLongPress = null;
        }
    }

    @Override
    public void onPointerEvent(PointerEventBatch event, PointerPass pass, long size) {
        if (pass != PointerPass.Main || event.getChanges().isEmpty()) {
            return;
        }
        PointerChange change = event.getChanges().get(0);
        boolean in = inside(change.getPosition(), size);
        long timeout = ViewConfiguration.getLongPressTimeout();
        if (change.getPressed() && !change.previousPressed) {
            down = in;
            downTime = change.uptimeMillis;
            position = change.getPosition();
            if (down && mode == LONG_PRESS) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                pendingLongPress = () -> {
                    pendingLongPress = null;
                    down = false;
                    onGesture.invoke(new PackedOffset(position));
                };
                handler.postDelayed(pendingLongPress, timeout);
            }
            if (down) {
                change.consume();
            }
            return;
        }
        if (!down) {
            return;
        }
        if (!in) {
            down = false;
            cancelLongPress();
            return;
        }
        change.consume();
        if (!change.getPressed()) {
            down = false;
            cancelLongPress();
            boolean tap = change.uptimeMillis - downTime < timeout;
            boolean ctrl = event.modifiers != null && event.modifiers.isCtrlPressed();
            if (tap && (mode == PRIMARY && !ctrl || mode == SECONDARY && ctrl)) {
                onGesture.invoke(new PackedOffset(change.getPosition()));
            }
        }
    }

    @Override
    public void onCancelPointerInput() {
        down = false;
        cancelLongPress();
    }

    @Override
    public void markInactive() {
        down = false;
        cancelLongPress();
    }
}
