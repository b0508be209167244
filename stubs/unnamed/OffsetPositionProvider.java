// Stand-in for material3's DropdownMenuPositionProvider under the name OffsetPositionProvider: a
// menu goes below its anchor (by the offset: dp, x and y packed as floats), its start edge on the
// anchor's start edge; if it does not fit there, its end edge on the anchor's end edge, and above
// the anchor; failing both, it is kept inside the window (48 dp from its top and bottom edges).
// The callback is told the anchor's bounds and the menu's (android.graphics.Rect). Positions and
// sizes are whole pixels packed in a long (x or width high, y or height low).
package unnamed;

import android.graphics.Rect;

public final class OffsetPositionProvider implements PositionProvider {
    static final float MENU_VERTICAL_MARGIN = 48.0F;

    public final long offset;
    public final Density density;
    public final PositionCallback onPositionCalculated;

    public OffsetPositionProvider(long offset, Density density, PositionCallback onPositionCalculated) {
        this.offset = offset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    @Override
    public long calculatePosition(Object anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        Rect anchor = (Rect) anchorBounds;
        int windowWidth = (int) (windowSize >> 32);
        int windowHeight = (int) windowSize;
        int width = (int) (popupContentSize >> 32);
        int height = (int) popupContentSize;
        int offsetX = Math.round(density.toPx(Float.intBitsToFloat((int) (offset >> 32))));
        int offsetY = Math.round(density.toPx(Float.intBitsToFloat((int) offset)));
        int margin = Math.round(density.toPx(MENU_VERTICAL_MARGIN));

        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int startAligned = rtl ? anchor.right - width - offsetX : anchor.left + offsetX;
        int endAligned = rtl ? anchor.left + offsetX : anchor.right - width - offsetX;
        int x;
        if (startAligned >= 0 && startAligned + width <= windowWidth) {
            x = startAligned;
        } else if (endAligned >= 0 && endAligned + width <= windowWidth) {
            x = endAligned;
        } else {
            x = Math.max(0, Math.min(startAligned, windowWidth - width));
        }

        int below = anchor.bottom + offsetY;
        int above = anchor.top - height - offsetY;
        int y;
        if (below + height <= windowHeight - margin) {
            y = below;
        } else if (above >= margin) {
            y = above;
        } else {
            y = Math.max(margin, Math.min(below, windowHeight - margin - height));
        }

        if (onPositionCalculated != null) {
            onPositionCalculated.invoke(anchor, new Rect(x, y, x + width, y + height));
        }
        return (long) x << 32 | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetPositionProvider && ((OffsetPositionProvider) other).offset == offset
                && ((OffsetPositionProvider) other).density == density;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset) * 31 + System.identityHashCode(density);
    }
}
