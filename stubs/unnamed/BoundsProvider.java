// Stand-in for a text field's field-to-window transform lambda under the name BoundsProvider (kind
// 7): moves a matrix by the position of the layout's origin in the window, while it is attached.
package unnamed;

import android.graphics.Matrix;

public final class BoundsProvider implements UnaryCallback {
    public final int kind;
    public final LayoutCoords coordinates;

    public BoundsProvider(int kind, LayoutCoords coordinates) {
        this.kind = kind;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke(Object matrix) {
        if (coordinates.isAttached()) {
            long origin = coordinates.mapPoint(0L);
            ((Matrix) matrix).postTranslate(PackedOffset.getX(origin), PackedOffset.getY(origin));
        }
        return kotlin.Unit.INSTANCE;
    }
}
