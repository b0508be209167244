// Stand-in for the Compose runtime's static CompositionLocal class:
// made from a kind and a default factory.
package unnamed;

public final class StaticProvidableCompositionLocal extends CompositionLocalRef {
    public final int kind;

    public StaticProvidableCompositionLocal(int kind, Object defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }
}
