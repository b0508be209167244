package unnamed;

/** Stand-in for the Compose runtime's IntStack (providersInvalidStack): a growable stack of ints. */
public final class ArrayUtilsBox {
    private int[] items = new int[8];
    private int size;

    public void push(int value) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public int pop() {
        return items[--size];
    }
}
