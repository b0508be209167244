/*
 * Keeps elements in a circular array: head is the slot of the first element, and element i lives
 * at (head + i) % elements.length. Both ends add and remove in constant time, and the array
 * doubles when full. get and size let AbstractList supply iteration, equality and search, while
 * add and set fall back to AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * A double-ended queue on a growable ring buffer (the charstring operand stacks). size and count
 * both hold the number of elements.
 */
public class StateStack extends AbstractList<Object> {
    private Object[] elements = new Object[16];
    private int head;
    public int size;
    public int count;

    /**
     * Runs before every insert. When the array is full it copies the elements in logical order
     * into one twice as large and resets head to 0; for example, head 5 with 16 elements puts
     * slots 5..15 and then 0..4 at 0..15.
     */
    private void grow() {
        if (size < elements.length) {
            return;
        }
        Object[] bigger = new Object[elements.length * 2];
        for (int i = 0; i < size; i++) {
            bigger[i] = elements[(head + i) % elements.length];
        }
        elements = bigger;
        head = 0;
    }

    private void setSize(int newSize) {
        size = newSize;
        count = newSize;
    }

    public final void addLast(Object value) {
        grow();
        elements[(head + size) % elements.length] = value;
        setSize(size + 1);
    }

    public final void addFirst(Object value) {
        grow();
        // Adding length before the modulo keeps the index non-negative: head 0 in a 16-slot array
        // becomes 15.
        head = (head - 1 + elements.length) % elements.length;
        elements[head] = value;
        setSize(size + 1);
    }

    public final Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object value = elements[head];
        // Clearing the slot drops the array's reference, so the removed object is no longer held
        // by the buffer.
        elements[head] = null;
        head = (head + 1) % elements.length;
        setSize(size - 1);
        return value;
    }

    public final Object removeLast() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        int index = (head + size - 1) % elements.length;
        Object value = elements[index];
        elements[index] = null;
        setSize(size - 1);
        return value;
    }

    public final Object first() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[head];
    }

    public final Object last() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[(head + size - 1) % elements.length];
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return elements[(head + index) % elements.length];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public void clear() {
        for (int i = 0; i < size; i++) {
            elements[(head + i) % elements.length] = null;
        }
        head = 0;
        setSize(0);
    }
}
