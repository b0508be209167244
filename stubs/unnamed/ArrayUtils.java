// Stand-in for kotlin.collections helpers under the name the code calls (listOf, buildList).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ArrayUtils {
    public static List listOf(Object... items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    public static StringList createListBuilder() {
        return new StringList();
    }

    public static List build(StringList builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Elements from fromIndex to toIndex (exclusive), with kotlin's range check. */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        if (toIndex > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** array[index], or null when index is outside the array. */
    public static Object elementAtOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }

    /** array[index], or null when index is outside the array. */
    public static Integer intAtOrNull(int[] array, int index) {
        return index >= 0 && index < array.length ? Integer.valueOf(array[index]) : null;
    }

    /** An insertion-ordered read-only set of the elements. */
    public static java.util.Set setOf(Object[] elements) {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(Arrays.asList(elements)));
    }

    /** kotlin's IntArray.contains. */
    public static boolean contains(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * kotlin's copyInto with defaults: mask bit 4 takes startIndex as 0, bit 8 takes endIndex as
     * source.length. Returns destination.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** kotlin's copyOfRange under the name CodecUtils calls. */
    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return copyOfRange(array, fromIndex, toIndex);
    }

    /** kotlin's copyInto(destination, destinationOffset, startIndex, endIndex); mask bits 4 and 8 mean start and end default to the whole source. */
    public static byte[] copyIntoWithDefaults(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** kotlin's source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static byte[] copyRangeInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** kotlin's source.copyInto(destination, destinationOffset, startIndex, endIndex) for ints (overlapping ranges copy as if through a buffer). */
    public static int[] copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** kotlin's take(n): the first n bytes (fewer when the array is shorter), as a list. */
    public static List take(int n, byte[] array) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < Math.min(n, array.length); i++) {
            list.add(array[i]);
        }
        return list;
    }

    /** kotlin's setOf(vararg): a set of the elements in order. */
    public static java.util.Set toSet(Object[] elements) {
        return new java.util.LinkedHashSet(Arrays.asList(elements));
    }

    /** kotlin's asList(): a fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    /** Kotlin's Char.isWhitespace: Java whitespace or a space separator (such as no-break space). */
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /** Kotlin's IntArray.getOrNull(index): the element, or null when index is out of range. */
    public static Integer getOrNull(int[] array, int index) {
        return index >= 0 && index < array.length ? Integer.valueOf(array[index]) : null;
    }

    /** Fails as an indexed loop does when its int index has overflowed. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) in the argument order the code uses. */
    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** kotlin's copyInto with defaults under the name arraycopy (see copyInto). */
    public static byte[] arraycopy(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return copyInto(source, destination, destinationOffset, startIndex, endIndex, mask);
    }

    /** ArraysKt.toList for descriptors. */
    public static List toList(SerialDescriptorBase[] array) {
        return new java.util.ArrayList(java.util.Arrays.asList(array));
    }

    /** kotlin's Array.filterNotNull(): the non-null elements, in order. */
    public static java.util.List filterNotNull(Object[] array) {
        java.util.List result = new java.util.ArrayList();
        for (Object element : array) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /**
     * kotlin's ByteArray.joinToString(separator, transform) with the defaults mask for prefix,
     * postfix, limit and truncated (none, none, no limit).
     */
    public static String joinToString(byte[] bytes, String separator, kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform == null ? String.valueOf(bytes[i]) : String.valueOf(transform.invoke(bytes[i])));
        }
        return sb.toString();
    }

    /** kotlin's AbstractList.checkRangeIndexes: 0 <= fromIndex <= toIndex <= size, else it throws. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
