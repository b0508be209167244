package unnamed;

/**
 * A canonical prefix code as the WebP lossless stream uses it: codes are assigned in order of
 * length, then symbol, and read one bit at a time, first bit most significant.
 */
public class HuffmanCode {
    /** Codes per length, 0 to 15. */
    public final int[] counts;
    /** Symbols in code order. */
    public final int[] symbols;
    /** The symbol of a code that reads no bits, or -1. */
    public final int single;

    /** A code that reads no bits and always gives symbol. */
    public HuffmanCode(int symbol, int[] counts, int[] symbols) {
        this.single = symbol;
        this.counts = counts;
        this.symbols = symbols;
    }

    /** The code with these lengths per symbol (0 = unused); one used symbol reads no bits. */
    public HuffmanCode(int[] lengths) {
        int[] counts = new int[16];
        int used = 0;
        int last = -1;
        for (int symbol = 0; symbol < lengths.length; symbol++) {
            int length = lengths[symbol];
            if (length < 0 || length > 15) {
                WebpLosslessDecoder.fail("code length " + length + " out of range");
            }
            if (length != 0) {
                counts[length]++;
                used++;
                last = symbol;
            }
        }
        if (used == 1) {
            this.single = last;
            this.counts = new int[16];
            this.symbols = new int[0];
            return;
        }
        // A code with more codes of a length than that length leaves room for is not a prefix code.
        int left = 1;
        for (int length = 1; length < 16; length++) {
            left = (left << 1) - counts[length];
            if (left < 0) {
                WebpLosslessDecoder.fail("over-subscribed prefix code");
            }
        }
        int[] offsets = new int[16];
        for (int length = 1; length < 15; length++) {
            offsets[length + 1] = offsets[length] + counts[length];
        }
        int[] symbols = new int[used];
        for (int symbol = 0; symbol < lengths.length; symbol++) {
            if (lengths[symbol] != 0) {
                symbols[offsets[lengths[symbol]]++] = symbol;
            }
        }
        this.single = -1;
        this.counts = counts;
        this.symbols = symbols;
    }

    /** Reads one symbol. */
    public int read(BitReader br) {
        if (single >= 0) {
            return single;
        }
        int code = 0;
        int first = 0;
        int index = 0;
        for (int length = 1; length < 16; length++) {
            code |= br.readBits(1);
            int count = counts[length];
            if (code - first < count) {
                return symbols[index + code - first];
            }
            index += count;
            first = (first + count) << 1;
            code <<= 1;
        }
        WebpLosslessDecoder.fail("invalid prefix code");
        return -1;
    }
}
