// Stand-in for androidx.collection's MutableIntObjectMap: b is get,
// i is set (both on an IntKeyedMap).
package unnamed;

public final class MutableIntObjectMap {
    private final IntKeyedMap map = new IntKeyedMap(6);

    public Object b(int key) {
        return map.get(key);
    }

    public void i(int key, Object value) {
        map.set(key, value);
    }
}
