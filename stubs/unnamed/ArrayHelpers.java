// Stand-in for kotlin's ArraysKt helpers under the name the code calls.
package unnamed;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** IntArray.contains. */
    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /** kotlin's setOf(vararg): a set of the elements in order. */
    public static java.util.Set toSet(Object[] elements) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(elements));
    }

    /** kotlin's source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
