/*
 * Mutable holder pairing a KeyMapper and an index with two untyped values; owner starts null and
 * is assigned elsewhere.
 */
package unnamed;

public final class Slot2 {
    public Dispatcher owner;
    public final KeyMapper source;
    public final Object first;
    public final Object second;
    public int index;

    public Slot2(KeyMapper source, int index, Object first, Object second) {
        this.source = source;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
