package unnamed;

/**
 * A prefix code read most significant bit first: the CCITT fax tables of CodeTables (codes given
 * as bit strings with their values, read with decode), and as JBIG2's tables (Evaluator, read
 * with resolve).
 */
public class HuffmanTable {
    /** codes[length] holds the codes of that length, values[length] their values. */
    private final int[][] codes;
    private final int[][] values;
    private final int maxLength;

    protected HuffmanTable() {
        this.codes = new int[0][];
        this.values = new int[0][];
        this.maxLength = 0;
    }

    public HuffmanTable(String[] bitStrings, int[] tableValues) {
        int max = 0;
        for (String bits : bitStrings) {
            max = Math.max(max, bits.length());
        }
        int[] counts = new int[max + 1];
        for (String bits : bitStrings) {
            counts[bits.length()]++;
        }
        codes = new int[max + 1][];
        values = new int[max + 1][];
        for (int length = 0; length <= max; length++) {
            codes[length] = new int[counts[length]];
            values[length] = new int[counts[length]];
            counts[length] = 0;
        }
        for (int i = 0; i < bitStrings.length; i++) {
            int length = bitStrings[i].length();
            codes[length][counts[length]] = Integer.parseInt(bitStrings[i], 2);
            values[length][counts[length]++] = tableValues[i];
        }
        maxLength = max;
    }

    /**
     * Reads bits until they spell a code and returns its value; -1 when no code matches, with the
     * bits read so far consumed.
     */
    public int decode(HuffmanTables reader) {
        int code = 0;
        for (int length = 1; length <= maxLength; length++) {
            code = (code << 1) | reader.readBit();
            int[] ofLength = codes[length];
            for (int i = 0; i < ofLength.length; i++) {
                if (ofLength[i] == code) {
                    return values[length][i];
                }
            }
        }
        return -1;
    }

    /**
     * Reads one value with a JBIG2 table (Evaluator overrides it); the CCITT tables are not JBIG2
     * tables.
     */
    public Object resolve(EvalContext bits) {
        throw new UnsupportedOperationException("not a JBIG2 Huffman table");
    }
}
