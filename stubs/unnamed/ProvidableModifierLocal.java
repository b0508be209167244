// Stand-in for Compose UI's ProvidableModifierLocal: a key that modifier nodes
// provide a value under and read from their ancestors, with the value read where none provides it.
package unnamed;

public final class ProvidableModifierLocal {
    public final Object defaultValue;

    public ProvidableModifierLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
