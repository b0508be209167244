// Stand-in for the Compose runtime's SaveableHolder under the name Pending: the remembered value
// and the saver (resolver) that saves it.
package unnamed;

public class Pending {
    // The name Pending also stands for the Compose runtime's FrameAwaiter (BookQueryTask kind 8): the
    // frame callback (continuation), run with the frame time, and where its result goes (sink).
    public Continuation continuation;
    public ResultSink sink;

    public ValueSaver resolver;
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
