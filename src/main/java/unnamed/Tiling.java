/*
 * Holds a tiling pattern: its matrix, graphics state, paint and tiling types, bbox, x and y steps,
 * content bytes and resources, plus a fixed base color of 0.5 in each of the three components.
 */
package unnamed;

import java.util.Arrays;

public final class Tiling extends PdfPattern {
    public final AffineMatrix matrix;
    public final ExtGState extGState;
    public final int paintType;
    public final int tilingType;
    public final Rectangle bbox;
    public final double xStep;
    public final double yStep;
    public final byte[] contentBytes;
    public final PdfDictionary resources;
    public final ColorValues baseColor = new ColorValues(0.5d, 0.5d, 0.5d);

    public Tiling(AffineMatrix matrix, ExtGState extGState, int i, int i2, Rectangle bbox, double d, double d2, byte[] contentBytes, PdfDictionary resources) {
        // contentBytes must be non-null: getClass throws NullPointerException before any field is
        // set.
        contentBytes.getClass();
        this.matrix = matrix;
        this.extGState = extGState;
        this.paintType = i;
        this.tilingType = i2;
        this.bbox = bbox;
        this.xStep = d;
        this.yStep = d2;
        this.contentBytes = contentBytes;
        this.resources = resources;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Tiling) {
            Tiling tiling = (Tiling) obj;
            // equals ignores extGState, resources and baseColor. Steps are compared with ==, so a
            // NaN step never matches and 0.0 matches -0.0. The bytes are compared element by
            // element.
            if (this.matrix.equals(tiling.matrix) && this.paintType == tiling.paintType && this.tilingType == tiling.tilingType && this.bbox.equals(tiling.bbox) && this.xStep == tiling.xStep && this.yStep == tiling.yStep && Arrays.equals(this.contentBytes, tiling.contentBytes)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.matrix.hashCode();
        // The hash is computed as 31 × matrix hash + content hash; both fields take part in
        // equals, so equal tilings hash alike.
        return Arrays.hashCode(this.contentBytes) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.contentBytes);
        return "Tiling(matrix=" + this.matrix + ", extGState=" + this.extGState + ", paintType=" + this.paintType + ", tilingType=" + this.tilingType + ", bbox=" + this.bbox + ", xStep=" + this.xStep + ", yStep=" + this.yStep + ", contentBytes=" + arrays + ", resources=" + this.resources + ", baseColor=" + this.baseColor + ")";
    }
}
