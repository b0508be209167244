// Stand-in for the Compose runtime's Composition under the name Composition: its holder keeps
// the ManagedValuesStore (ValueStore) installed into it.
package unnamed;

public class Composition {
    public final Slot holder = new Slot();

    public static final class Slot {
        public Object store;
    }

    /**
     * The composition's observation map (ScopeMap) where it is read as one: each observed value and
     * the scopes that read it.
     */
    private final java.util.HashMap<Object, java.util.LinkedHashSet<Object>> scopes = new java.util.HashMap<>();

    public void add(Object value, Object scope) {
        scopes.computeIfAbsent(value, key -> new java.util.LinkedHashSet<>()).add(scope);
    }

    /** Drops scope from value's scopes (and value once none is left). */
    public void removeScope(Object value, Object scope) {
        java.util.LinkedHashSet<Object> set = scopes.get(value);
        if (set != null && set.remove(scope) && set.isEmpty()) {
            scopes.remove(value);
        }
    }

    public boolean contains(Object value) {
        return scopes.containsKey(value);
    }

    /** Drops value with all its scopes (the tracked dependencies' remove, as the scope's end callback calls it). */
    public void accept(Object value) {
        scopes.remove(value);
    }

    public int size() {
        return scopes.size();
    }
}
