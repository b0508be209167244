// Stand-in for material3's DropdownMenu onPositionCalculated callback under the name
// PositionCallback (kind 1): from the anchor's and the menu's bounds it sets the menu's transform
// origin (a state holding a PackedOffset of fractions of the menu's size): the side of the menu
// nearest the anchor, or the middle of their overlap.
package unnamed;

import android.graphics.Rect;

public final class PositionCallback {
    public final ValueHolder transformOrigin;
    public final int kind;

    public PositionCallback(ValueHolder transformOrigin, int kind) {
        this.transformOrigin = transformOrigin;
        this.kind = kind;
    }

    public Object invoke(Rect anchor, Rect menu) {
        float pivotX = pivot(anchor.left, anchor.right, menu.left, menu.right);
        float pivotY = pivot(anchor.top, anchor.bottom, menu.top, menu.bottom);
        transformOrigin.setValue(new PackedOffset(PackedOffset.pack(pivotX, pivotY)));
        return kotlin.Unit.INSTANCE;
    }

    private static float pivot(int anchorStart, int anchorEnd, int menuStart, int menuEnd) {
        int size = menuEnd - menuStart;
        if (menuStart >= anchorEnd || size <= 0) {
            return 0.0F;
        }
        if (menuEnd <= anchorStart) {
            return 1.0F;
        }
        float middle = (Math.max(anchorStart, menuStart) + Math.min(anchorEnd, menuEnd)) / 2.0F;
        return (middle - menuStart) / size;
    }
}
