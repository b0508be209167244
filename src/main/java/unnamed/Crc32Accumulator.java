package unnamed;

/**
 * A running CRC-32 (the PNG/zlib polynomial, reflected 0xEDB88320) without the final complement:
 * the caller starts value at -1 and complements it at the end.
 */
public final class Crc32Accumulator {
    private static final int[] TABLE = new int[256];

    static {
        for (int n = 0; n < 256; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                c = (c & 1) != 0 ? 0xEDB88320 ^ (c >>> 1) : c >>> 1;
            }
            TABLE[n] = c;
        }
    }

    public int value;

    public Crc32Accumulator() {
    }

    public static void update(Crc32Accumulator crc, byte[] bytes) {
        int c = crc.value;
        for (byte b : bytes) {
            c = TABLE[(c ^ b) & 0xFF] ^ (c >>> 8);
        }
        crc.value = c;
    }
}
