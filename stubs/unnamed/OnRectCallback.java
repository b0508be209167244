// Stand-in for Compose text's TextInclusionStrategy under the name OnRectCallback: whether a
// segment's box counts as inside the asked rectangle (Boolean).
package unnamed;

import android.graphics.RectF;

public interface OnRectCallback {
    Object test(RectF segmentBounds, RectF area);
}
