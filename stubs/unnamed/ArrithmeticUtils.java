// Stand-in for a byte helper: an unsigned 32-bit big-endian value at an offset.
package unnamed;

public final class ArrithmeticUtils {
    private ArrithmeticUtils() {
    }

    public static long readUInt32(int offset, byte[] data) {
        return ((data[offset] & 0xffL) << 24) | ((data[offset + 1] & 0xffL) << 16)
                | ((data[offset + 2] & 0xffL) << 8) | (data[offset + 3] & 0xffL);
    }
}
