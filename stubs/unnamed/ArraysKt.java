// Stand-in for kotlin's ArraysKt (collections) under its short name: copyInto and copyOfRange.
package unnamed;

import java.util.Arrays;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** ArraysKt.copyInto: source[start, end) to destination from destinationOffset. */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** ArraysKt.copyOfRange: a copy of [from, to); to past the end or before from throws. */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** ArraysKt.fill(array, null): every slot cleared. */
    public static void fill(Object[] array) {
        Arrays.fill(array, null);
    }
}
