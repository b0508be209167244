// Stand-in for Compose UI's ModifierLocal key under the name SlotStack: a key that modifier nodes
// provide values for and read (the default comes from the factory).
package unnamed;

public class SlotStack {
    public final Computable defaultFactory;

    public SlotStack(Computable defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
