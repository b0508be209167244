package unnamed;

import java.util.List;

/**
 * The per-font parts of a CFF font that Layouts.parseCffFont reads from the Private DICTs: the
 * local subroutines of each font DICT, the default and nominal widths, the FDSelect (font DICT
 * index per glyph, empty for a non-CID font) and one key per font DICT.
 */
public final class CffFontData {
    public final List localSubrs;
    public final double defaultWidthX;
    public final double nominalWidthX;
    public final int[] fdSelect;
    public final List keys;

    public CffFontData(List localSubrs, double defaultWidthX, double nominalWidthX, int[] fdSelect, List keys) {
        this.localSubrs = localSubrs;
        this.defaultWidthX = defaultWidthX;
        this.nominalWidthX = nominalWidthX;
        this.fdSelect = fdSelect;
        this.keys = keys;
    }
}
