// Stand-in for Compose UI's materializeModifier (see ModifierMaterializer).
package unnamed;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static ComposeModifier materializeModifier(Composer composer, UiModifier modifier) {
        return (ComposeModifier) ModifierMaterializer.materialize(composer, modifier);
    }
}
