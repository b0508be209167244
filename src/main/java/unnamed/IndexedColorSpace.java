package unnamed;

/** Indexed: one component, an index into a table of base-space colours (hival + 1 entries). */
public final class IndexedColorSpace extends PdfColorSpace {
    public final PdfColorSpace base;
    public final int highValue;
    public final byte[] lookup;

    public IndexedColorSpace(PdfColorSpace base, int highValue, byte[] lookup) {
        this.base = base;
        this.highValue = highValue;
        this.lookup = lookup;
    }

    @Override
    public int componentCount() {
        return 1;
    }

    /** The table entry of the index (rounded, clamped to 0..hival); a short table reads as black. */
    @Override
    public ColorValues convert(double[] components) {
        int index = (int) Math.round(components.length > 0 ? components[0] : 0.0);
        index = Math.max(0, Math.min(highValue, index));
        int n = base.componentCount();
        if ((index + 1) * n > lookup.length) {
            return ColorValues.DEFAULT;
        }
        double[] values = new double[n];
        for (int j = 0; j < n; j++) {
            values[j] = (lookup[index * n + j] & 0xff) / 255.0;
        }
        return base.convert(values);
    }

    @Override
    public String toString() {
        return "Indexed(" + base + ", " + highValue + ')';
    }
}
