package unnamed;

import java.util.List;

/**
 * A JBIG2 Huffman table (standard or from a table segment) built from its lines: prefix codes
 * are assigned by length, then line order (lines of prefix length 0 get none). With hasRanges the
 * lines end with the lower range line (value = rangeLow - offset) and the upper range line (value
 * = rangeLow + offset), then the out-of-band line when hasOob; decode gives null for out-of-band.
 */
public class Evaluator extends HuffmanTable {
    private final TableLine[] lines;
    private final int[] codes;
    private final int lowerIndex;
    private final int oobIndex;

    public Evaluator(List lines, boolean hasOob, boolean hasRanges) {
        this.lines = (TableLine[]) lines.toArray(new TableLine[0]);
        int n = this.lines.length;
        this.oobIndex = hasOob ? n - 1 : -1;
        this.lowerIndex = hasRanges ? n - (hasOob ? 3 : 2) : -1;
        this.codes = new int[n];
        int maxLength = 0;
        for (TableLine line : this.lines) {
            maxLength = Math.max(maxLength, line.prefixLength);
        }
        int[] counts = new int[maxLength + 2];
        for (TableLine line : this.lines) {
            counts[line.prefixLength]++;
        }
        counts[0] = 0;
        int firstCode = 0;
        for (int length = 1; length <= maxLength; length++) {
            firstCode = (firstCode + counts[length - 1]) << 1;
            int code = firstCode;
            for (int i = 0; i < n; i++) {
                if (this.lines[i].prefixLength == length) {
                    codes[i] = code++;
                }
            }
        }
    }

    /** Reads one value; null for the out-of-band value. An unknown code throws. */
    public Integer decode(EvalContext bits) {
        int code = 0;
        for (int length = 1; length <= 32; length++) {
            code = (code << 1) | bits.readBit();
            for (int i = 0; i < lines.length; i++) {
                TableLine line = lines[i];
                if (line.prefixLength != length || codes[i] != code) {
                    continue;
                }
                if (i == oobIndex) {
                    return null;
                }
                int offset = line.rangeLength == 0 ? 0 : bits.readBits(line.rangeLength);
                if (i == lowerIndex) {
                    return line.rangeLow - offset;
                }
                return line.rangeLow + offset;
            }
        }
        throw new IllegalStateException("JBIG2: no Huffman code matches");
    }

    @Override
    public Object resolve(EvalContext bits) {
        return decode(bits);
    }
}
