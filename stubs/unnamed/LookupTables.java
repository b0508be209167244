// Stand-in for kotlin's HexFormat tables under the holder name LookupTables: ENCODE_TABLE gives,
// for each byte, its two lower-case hex digits as chars packed high digit first (digit1 << 8 | digit2).
package unnamed;

public final class LookupTables {
    private LookupTables() {
    }

    public static final int[] ENCODE_TABLE = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            ENCODE_TABLE[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }
}
