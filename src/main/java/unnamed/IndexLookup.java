package unnamed;

/**
 * Where an index picker's items lie: the index of the item at a pointer position (packed offset),
 * for the query value and the low..high range of the track, or a negative number for none.
 */
public interface IndexLookup {
    int indexAt(long position, IndexStore store, float query, float low, float high);
}
