// Stand-in for Compose UI's ProvidableModifierLocal under the name rx3: a key that modifier nodes
// provide a value under and read from their ancestors, with the value read where none provides it.
package unnamed;

public final class rx3 {
    public final Object defaultValue;

    public rx3(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
