// Stand-in for the Compose runtime's SaveableHolder under the name Pending: the remembered value
// and the saver (resolver) that saves it.
package unnamed;

public class Pending {
    public Resolver2 resolver;
    public Object value;
    /** The saver, registry, key and inputs the value was remembered with (rememberSaveable). */
    public KeyFunction saver;
    public Object registry;
    public String key;
    public Object[] inputs;

    public Pending() {
    }

    public Pending(KeyFunction saver, Object registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
