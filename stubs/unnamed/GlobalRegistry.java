// Stand-in for a global registry of live keys (a persistent ordered set published through an
// atomic reference) under the name GlobalRegistry.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class GlobalRegistry {
    /** The atomic holder of the current set. */
    public static final class Holder extends AtomicReference<Object> {
        Holder(Object initial) {
            super(initial);
        }

        public Object getValue() {
            return get();
        }
    }

    public static final Holder entries = new Holder(LinkedPersistentSet.EMPTY);

    private GlobalRegistry() {
    }

    /** Adds key, retrying while another writer replaced the set first. */
    public static void register(RegisteredKey key) {
        while (true) {
            LinkedPersistentSet current = (LinkedPersistentSet) entries.get();
            LinkedPersistentSet updated = current.add(key);
            if (current == updated || entries.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
