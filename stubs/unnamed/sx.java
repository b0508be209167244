// Stand-in for Compose UI's materializeModifier under the short name sx (see ModifierMaterializer).
package unnamed;

public final class sx {
    private sx() {
    }

    public static ky1 O(Composer composer, UiModifier modifier) {
        return (ky1) ModifierMaterializer.materialize(composer, modifier);
    }
}
