package unnamed;

/**
 * Stand-in for the Compose runtime's ProvidedValue under the name ProvidedLocal: a
 * CompositionLocal with the value given for it (local provides value).
 */
public class ProvidedLocal {
    public final LocalKey compositionLocal;
    public final Object value;
    public final boolean canOverride;

    public ProvidedLocal(LocalKey compositionLocal, Object value, boolean canOverride) {
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.canOverride = canOverride;
    }

    public final Object getValue() {
        return value;
    }
}
