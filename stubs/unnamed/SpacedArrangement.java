// Stand-in for Compose foundation-layout's Arrangement.SpacedAligned(space, rtlMirror, alignment)
// (Arrangement.spacedBy): children space dp apart; in a right-to-left row (rtlMirror) they run from
// the right; the group is then moved within the free space by alignment, a (freeSize,
// layoutDirection) -> offset function, when there is one.
package unnamed;

public final class SpacedArrangement implements Arrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        if (sizes.length == 0) {
            return;
        }
        int spacePx = density.roundToPx(space);
        int occupied = 0;
        int lastSpace = 0;
        boolean reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl;
        for (int k = 0; k < sizes.length; k++) {
            int index = reversed ? sizes.length - 1 - k : k;
            int size = sizes[index];
            out[index] = Math.min(occupied, totalSize - size);
            lastSpace = Math.min(spacePx, totalSize - out[index] - size);
            occupied = out[index] + size + lastSpace;
        }
        occupied -= lastSpace;
        if (alignment != null && occupied < totalSize) {
            int group = ((Number) Functions.invoke2(alignment, totalSize - occupied, layoutDirection)).intValue();
            for (int i = 0; i < out.length; i++) {
                out[i] += group;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement o = (SpacedArrangement) other;
        return o.space == space && o.rtlMirror == rtlMirror && java.util.Objects.equals(o.alignment, alignment);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(space) * 31 + Boolean.hashCode(rtlMirror)) * 31 + java.util.Objects.hashCode(alignment);
    }
}
