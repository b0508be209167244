// Stand-in for Room's relation helper (recursiveFetchLongSparseArray): a relation whose key set is
// over SQLite's 999 bound parameters is loaded in chunks of 999 keys, each chunk's results copied
// back into the map.
package unnamed;

public final class RelationUtil {
    public static final int MAX_BIND_PARAMETER_CNT = 999;

    private RelationUtil() {
    }

    /** fetch is called with a LongKeyMap of at most 999 keys, which it fills. */
    public static void fetchChunked(LongKeyMap map, boolean isRelationCollection, Continuation fetch) {
        LongKeyMap chunk = new LongKeyMap(MAX_BIND_PARAMETER_CNT);
        int size = map.size();
        for (int i = 0; i < size; i++) {
            chunk.put(map.keyAt(i), isRelationCollection ? map.valueAt(i) : null);
            if (chunk.size() == MAX_BIND_PARAMETER_CNT || i == size - 1) {
                fetch.invoke(chunk);
                if (!isRelationCollection) {
                    for (int j = 0; j < chunk.size(); j++) map.put(chunk.keyAt(j), chunk.valueAt(j));
                }
                chunk = new LongKeyMap(MAX_BIND_PARAMETER_CNT);
            }
        }
    }
}
