// Stand-in for a drawing layer record (Compose UI's graphics layer bookkeeping) under the name
// Layer: TaggedHolder kind 4 keeps two of them (the current and the previous).
package unnamed;

public class Layer {
    public Layer() {
    }

    /*
     * As the map AnimatedContent keeps (Layouts: content key to its composable), a Layer is a
     * mutable map with its entry count in size.
     */
    private final java.util.LinkedHashMap<Object, Object> entries = new java.util.LinkedHashMap<>();
    public int size;

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
        size = entries.size();
    }

    public Object remove(Object key) {
        Object old = entries.remove(key);
        size = entries.size();
        return old;
    }

    public void clear() {
        entries.clear();
        size = 0;
    }

    /** ScatterMap.contains(key): whether key has an entry (as containsKey). */
    public boolean contains(Object key) {
        return entries.containsKey(key);
    }

    /**
     * A composable (a ComposableLambda, taking composer and changed flags) is kept as a two-argument
     * function, the type AnimatedContent reads its entries back as.
     */
    public void set(Object key, SuspendBiFunction composable) {
        set(key, (Object) (BinaryFunction) composable::invoke);
    }
}
