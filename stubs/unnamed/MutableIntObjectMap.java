// Stand-in for androidx.collection's MutableIntObjectMap: get and set (both on an IntKeyedMap).
package unnamed;

public final class MutableIntObjectMap {
    private final IntKeyedMap map = new IntKeyedMap(6);

    public Object get(int key) {
        return map.get(key);
    }

    public void set(int key, Object value) {
        map.set(key, value);
    }
}
