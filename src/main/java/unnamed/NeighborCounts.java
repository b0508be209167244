package unnamed;

/**
 * Three values read together: a CFF Private DICT's local subroutines and its default and nominal
 * widths (Layouts.readCffPrivateDict), or a Type 1 font's bytes with its cleartext and binary
 * lengths (CodecUtils2.parseType1Font). The fields first/second/third and the CFF names hold the
 * same three values.
 */
public final class NeighborCounts {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object subroutines;
    public final Object defaultWidthX;
    public final Object nominalWidthX;

    public NeighborCounts(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.subroutines = first;
        this.defaultWidthX = second;
        this.nominalWidthX = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
