// Stand-in for Compose UI's Modifier companion: f is the empty Modifier.
package unnamed;

public final class ModifierCompanion {
    public static final ComposeModifier f = BaseModifier.INSTANCE;

    private ModifierCompanion() {
    }
}
