/*
 * Handles pointer events for a view and reports whether handling is currently enabled.
 */
package unnamed;

import android.view.View;

public interface PointerInputHandler {
    PointerSession dispatchPointerEvent(
            View component,
            boolean nextState,
            long timestamp,
            float xNorm,
            float yNorm,
            boolean isDragging,
            Density density,
            float radius);

    boolean isEnabled();
}
