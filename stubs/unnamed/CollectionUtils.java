// Stand-in for kotlin.collections helpers (getOrNull, firstOrNull, lastOrNull, toList, toIntArray, toDoubleArray) under the name CollectionUtils.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The element at index, or null when index is outside the list. */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The element at index of a PDF array, or null when index is outside it. */
    public static Object getOrNull(int index, PdfArray array) {
        return getOrNull(index, (List) array.items);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object firstOrNull(PdfArray array) {
        return firstOrNull((List) array.items);
    }

    public static Object firstOrNull(Iterable iterable) {
        if (iterable instanceof List) {
            return firstOrNull((List) iterable);
        }
        Iterator it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A read-only copy: empty, single-element or array-backed, like kotlin's toList. */
    public static List toList(Iterable iterable) {
        ArrayList copy = new ArrayList<>();
        for (Object o : iterable) {
            copy.add(o);
        }
        if (copy.isEmpty()) {
            return Collections.emptyList();
        }
        if (copy.size() == 1) {
            return Collections.singletonList(copy.get(0));
        }
        return Collections.unmodifiableList(copy);
    }

    public static int[] toIntArray(Collection numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Object n : numbers) {
            result[i++] = ((Number) n).intValue();
        }
        return result;
    }

    public static double[] toDoubleArray(Collection numbers) {
        double[] result = new double[numbers.size()];
        int i = 0;
        for (Object n : numbers) {
            result[i++] = ((Number) n).doubleValue();
        }
        return result;
    }

    /** kotlin's MutableCollection.addAll(Iterable): adds every element of elements to target. */
    public static boolean addAll(Iterable elements, java.util.Collection target) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }

    /** kotlin's first(): the first element; NoSuchElementException when there is none. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The first item of an ItemList. */
    public static Object first(ItemList list) {
        return first(list.items);
    }

    /**
     * kotlin.collections' joinToString (its defaults form): the items' texts joined by separator
     * between prefix and postfix (null: none), each through transform when given.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        StringBuilder text = new StringBuilder();
        if (prefix != null) text.append(prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) text.append(separator);
            first = false;
            Object shown = transform != null ? transform.invoke(item) : item;
            text.append(shown instanceof CharSequence ? (CharSequence) shown : String.valueOf(shown));
        }
        if (postfix != null) text.append(postfix);
        return text.toString();
    }

    /** The list's last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A new list: the list's elements, then element. */
    public static List plus(java.util.Collection list, Object element) {
        java.util.ArrayList<Object> result = new java.util.ArrayList<>(list);
        result.add(element);
        return result;
    }
}
