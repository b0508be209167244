// Stand-in for Compose UI's Composer.materialize(modifier): composed modifier elements are
// expanded in the composition. This stand-in's modifiers have no composed elements, so a
// modifier is its own materialized form.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
