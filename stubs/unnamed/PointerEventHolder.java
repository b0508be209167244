// Stand-in for Compose UI's PointerEvent as ComposeUtils2.dispatchOffsetEvent reads it under the
// name PointerEventHolder: the platform MotionEvent it came from (null for a synthetic event).
package unnamed;

import android.view.MotionEvent;

public class PointerEventHolder {
    private final MotionEvent event;

    public PointerEventHolder(MotionEvent event) {
        this.event = event;
    }

    public MotionEvent getEvent() {
        return event;
    }
}
