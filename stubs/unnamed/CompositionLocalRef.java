// Stand-in for the Compose runtime's ProvidableCompositionLocal under the name CompositionLocalRef
// (a LocalKey that a provider can give a value).
package unnamed;

public class CompositionLocalRef extends LocalKey {
    public CompositionLocalRef(Object defaultFactory) {
        super(defaultFactory);
    }

    /** A local with no default: reading it where nothing provides it throws. */
    public static CompositionLocalRef required(final String name) {
        return new CompositionLocalRef((Computable) () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        });
    }
}
