// Stand-in for the Compose runtime's Composition under the name Composition: its holder keeps
// the ManagedValuesStore (ValueStore) installed into it.
package unnamed;

public class Composition {
    public final Slot holder = new Slot();

    public static final class Slot {
        public Object store;
    }
}
