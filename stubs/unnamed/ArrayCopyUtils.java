// Stand-in for kotlin's ArraysKt.copyInto$default under the name CommonUtilsKt calls.
package unnamed;

public final class ArrayCopyUtils {
    private ArrayCopyUtils() {
    }

    /** copyInto with defaults: mask bit 4 takes startIndex as 0, bit 8 takes endIndex as source.length. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArrayUtils.copyInto(source, destination, destinationOffset, startIndex, endIndex, mask);
    }
}
