// Stand-in for the Compose runtime's static CompositionLocal class under the obfuscated name ol0:
// made from a kind and a default factory.
package unnamed;

public final class ol0 extends CompositionLocalRef {
    public final int kind;

    public ol0(int kind, Object defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }
}
