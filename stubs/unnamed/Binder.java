// Stand-in for Compose's SaveableStateHolder under the name Binder: the parent registry factory,
// the states saved so far by key, the holder of the state being restored, and registry, where
// the entries whose state is saved register (each is kept until it is removed).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Binder implements ResultHolder {
    public static class Registry {
        public final List<Object> entries = new ArrayList<>();

        public void register(Object entry) {
            entries.add(entry);
        }
    }

    public final Factory factory;
    public final Map savedStates;
    public final Holder holder;
    public final Registry registry = new Registry();

    public Binder(Factory factory, Map savedStates, Holder holder) {
        this.factory = factory;
        this.savedStates = savedStates;
        this.holder = holder;
    }
}
