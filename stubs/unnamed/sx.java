// Stand-in for Compose UI's materializeModifier under the short name sx (see ModifierMaterializer).
package unnamed;

public final class sx {
    private sx() {
    }

    public static ComposeModifier O(Composer composer, UiModifier modifier) {
        return (ComposeModifier) ModifierMaterializer.materialize(composer, modifier);
    }
}
