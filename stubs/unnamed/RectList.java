// Stand-in for Compose UI's list of layout node rects (RectList): items, the
// packed words, three for each node (its rect and, in the third, its flags), grown as nodes take entries.
package unnamed;

public final class RectList {
    public Object items = new long[3 * 16];
    /** The number of entries taken. */
    public int size;

    /** Takes a new entry and gives the index of its first word. */
    public int add() {
        long[] words = (long[]) items;
        int index = size * 3;
        if (index + 3 > words.length) {
            items = words = java.util.Arrays.copyOf(words, words.length * 2);
        }
        size++;
        return index;
    }
}
