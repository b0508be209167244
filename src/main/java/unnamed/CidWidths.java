package unnamed;

/**
 * The widths of a CID font from its W array: range i covers CIDs starts[i]..ends[i]; offsets[i]
 * is the index of its first entry in widths ("c [w1 w2 ...]") or -1 when one width rangeWidths[i]
 * covers the range ("c1 c2 w"). Other CIDs take defaultWidth (DW). sorted says the ranges ascend
 * without overlap, so they can be binary-searched.
 */
public final class CidWidths {
    public final int[] starts;
    public final int[] ends;
    public final int[] offsets;
    public final double[] widths;
    public final double[] rangeWidths;
    public final double defaultWidth;
    public final boolean sorted;

    public CidWidths(int[] starts, int[] ends, int[] offsets, double[] widths, double[] rangeWidths, double defaultWidth, boolean sorted) {
        this.starts = starts;
        this.ends = ends;
        this.offsets = offsets;
        this.widths = widths;
        this.rangeWidths = rangeWidths;
        this.defaultWidth = defaultWidth;
        this.sorted = sorted;
    }

    /** The width of cid inside range index. */
    public double widthAt(int index, int cid) {
        int offset = offsets[index];
        if (offset < 0) {
            return rangeWidths[index];
        }
        int position = offset + cid - starts[index];
        return position >= 0 && position < widths.length ? widths[position] : defaultWidth;
    }
}
