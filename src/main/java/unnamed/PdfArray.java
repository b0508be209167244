/*
 * Presents a PDF array as a read-only List: every query delegates to the stored items, while every
 * mutator throws UnsupportedOperationException. Iterators, list iterators and sub-lists go through
 * an unmodifiable view, so their remove, set and add also throw.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** PDF array object, readable as an unmodifiable List of its items. */
public final class PdfArray extends PdfObject implements List<PdfObject> {
    public final List<PdfObject> items;

    @SuppressWarnings("unchecked")
    public PdfArray(List items) {
        // The given list is stored itself, not copied, so later changes to it show through the
        // array.
        this.items = items;
    }

    @Override
    public PdfObject get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return this.items.contains(o);
    }

    @Override
    public Iterator<PdfObject> iterator() {
        // Wrapped so that Iterator.remove cannot change the items.
        return Collections.unmodifiableList(this.items).iterator();
    }

    @Override
    public Object[] toArray() {
        return this.items.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return this.items.toArray(a);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return this.items.containsAll(c);
    }

    @Override
    public int indexOf(Object o) {
        return this.items.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return this.items.lastIndexOf(o);
    }

    @Override
    public ListIterator<PdfObject> listIterator() {
        return Collections.unmodifiableList(this.items).listIterator();
    }

    @Override
    public ListIterator<PdfObject> listIterator(int index) {
        return Collections.unmodifiableList(this.items).listIterator(index);
    }

    @Override
    public List<PdfObject> subList(int fromIndex, int toIndex) {
        // The sub-list is a view of the unmodifiable wrapper, so it reflects the items and rejects
        // writes.
        return Collections.unmodifiableList(this.items).subList(fromIndex, toIndex);
    }

    @Override
    public boolean add(PdfObject e) {
        // Each mutator from here on throws the same exception and leaves the items unchanged.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection<? extends PdfObject> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection<? extends PdfObject> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public PdfObject set(int index, PdfObject element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(int index, PdfObject element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public PdfObject remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another PdfArray with equal items; by this method a plain List with the
        // same elements is not equal, though hashCode matches the items' hash.
        return other instanceof PdfArray && ((PdfArray) other).items.equals(this.items);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        // Prints the items by their own toString, separated by single spaces inside brackets: two
        // items 1 and 2 give [1 2], and no items give [].
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < this.items.size(); i++) {
            // The separator goes before every item but the first, so there is no trailing space.
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(this.items.get(i));
        }
        return sb.append(']').toString();
    }
}
