// Stand-in for kotlin.collections list helpers under the name ListUtils.
package unnamed;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** list[index], or null when index is outside the list (kotlin's getOrNull). */
    public static Object get(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object firstOrNull(Iterable iterable) {
        java.util.Iterator it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** A read-only list of the elements. */
    public static List listOf(Object[] elements) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements));
    }

    public static List listOfSingle(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** A new list of the collection's elements, in iteration order. */
    public static List toList(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }

    /** kotlin's joinToString(separator, prefix, postfix, transform=...) with the default limit. */
    public static String join$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return sb.append(postfix).toString();
    }

    /** The elements sorted by the comparator (a stable sort), as a new list. */
    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        java.util.ArrayList copy = new java.util.ArrayList<>();
        for (Object o : iterable) {
            copy.add(o);
        }
        copy.sort(comparator);
        return copy;
    }

    /** The elements in natural order, as a new list. */
    public static List sorted(Iterable iterable) {
        java.util.ArrayList copy = new java.util.ArrayList<>();
        for (Object o : iterable) {
            copy.add(o);
        }
        copy.sort(null);
        return copy;
    }

    /** The last element; throws NoSuchElementException for an empty list. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The smallest of the numbers; throws NoSuchElementException for an empty list. */
    public static double minOf(List numbers) {
        if (numbers.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        double min = ((Number) numbers.get(0)).doubleValue();
        for (Object n : numbers) {
            min = Math.min(min, ((Number) n).doubleValue());
        }
        return min;
    }

    /** The largest of the numbers; throws NoSuchElementException for an empty list. */
    public static double maxOf(List numbers) {
        if (numbers.isEmpty()) {
            throw new java.util.NoSuchElementException();
        }
        double max = ((Number) numbers.get(0)).doubleValue();
        for (Object n : numbers) {
            max = Math.max(max, ((Number) n).doubleValue());
        }
        return max;
    }

    /**
     * kotlin's joinToString(separator, prefix, postfix, transform) as called with its $default
     * mask: a null prefix or postfix is empty; each element goes through transform (a Function1).
     */
    public static String joinToString(Iterable iterable, String separator, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix != null ? prefix : "");
        boolean first = true;
        for (Object o : iterable) {
            if (!first) {
                sb.append(separator);
            }
            first = false;
            sb.append(transform != null ? transform.invoke(o) : o);
        }
        return sb.append(postfix != null ? postfix : "").toString();
    }

    /** kotlin's Collection<Int>.toIntArray. */
    public static int[] toIntArray(java.util.Collection numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Object number : numbers) {
            result[i++] = ((Number) number).intValue();
        }
        return result;
    }

    /** kotlin's toSet(): the elements in order, without repeats. */
    public static java.util.Set toSet(Iterable items) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The elements of first followed by those of second. */
    public static List plus(java.util.Collection first, java.util.Collection second) {
        java.util.ArrayList result = new java.util.ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** Kotlin's toList(): a read-only copy of the list (later changes to the source don't show). */
    public static List toReadOnlyList(java.util.Collection collection) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(collection));
    }

    /** kotlin's first + second for lists: a new list of first's items then second's. */
    public static java.util.List concat(java.util.List first, java.util.List second) {
        java.util.ArrayList result = new java.util.ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** kotlin's maxOrNull: the greatest element by natural order (the first of equals), or null when empty. */
    @SuppressWarnings("unchecked")
    public static Object maxOrNull(List list) {
        Object best = null;
        for (Object item : list) {
            if (best == null || ((Comparable<Object>) item).compareTo(best) > 0) {
                best = item;
            }
        }
        return best;
    }
}
