/*
 * Describes a corner size held as a fixed dp value. toPx converts it to pixels through the given
 * Density. equals compares sizes with Dp.isEqual, and hashCode hashes the raw float.
 */
package unnamed;

public final class CornerSize implements CornerSizeSpec {
    public final float size;

    public CornerSize(float f) {
        this.size = f;
    }

    @Override
    public final float toPx(long j, Density density) {
        // The shape size j is ignored, so the result depends only on size and the density's dpToPx
        // conversion.
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CornerSize) {
                // Sizes are compared through Dp.isEqual rather than ==, so equality follows that
                // helper's rule for dp floats.
                if (Dp.isEqual(this.size, ((CornerSize) obj).size)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
