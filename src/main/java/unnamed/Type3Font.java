package unnamed;

import java.util.Map;

/**
 * A Type 3 font: glyph procedures by name (CharProcs), FontMatrix, its own resources, and per
 * code the glyph name, the width (glyph space) and whether Widths gave one.
 */
public final class Type3Font {
    public final Map charProcs;
    public final AffineMatrix fontMatrix;
    public final PdfDictionary resources;
    public final String[] charNames;
    public final double[] widths;
    public final boolean[] hasWidth;

    public Type3Font(Map charProcs, AffineMatrix fontMatrix, PdfDictionary resources, String[] charNames, double[] widths, boolean[] hasWidth) {
        this.charProcs = charProcs;
        this.fontMatrix = fontMatrix;
        this.resources = resources;
        this.charNames = charNames;
        this.widths = widths;
        this.hasWidth = hasWidth;
    }
}
