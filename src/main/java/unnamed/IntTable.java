package unnamed;

/** A table of ints indexed from 0 (glyph advances, CIDToGIDMap); null values mean identity. */
public final class IntTable {
    public final int[] values;

    public IntTable(int[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "IntTable(size=" + (values != null ? values.length : -1) + ')';
    }
}
