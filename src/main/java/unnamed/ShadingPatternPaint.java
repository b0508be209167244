/*
 * Bundles a shading with the pattern matrix and ExtGState it is painted under, as final fields set
 * once in the constructor.
 */
package unnamed;

/** A PatternType 2 pattern: a shading under its pattern matrix and optional ExtGState. */
public final class ShadingPatternPaint extends PdfPattern {
    public final AffineMatrix matrix;
    public final ExtGStateParams extGState;
    public final ShadingPattern shading;

    public ShadingPatternPaint(AffineMatrix matrix, ExtGStateParams extGState, ShadingPattern shading) {
        this.matrix = matrix;
        this.extGState = extGState;
        this.shading = shading;
    }

    @Override
    public String toString() {
        // Prints each field through its own toString; a null extGState shows as null.
        return "ShadingPatternPaint(matrix=" + matrix + ", extGState=" + extGState + ", shading=" + shading + ')';
    }
}
