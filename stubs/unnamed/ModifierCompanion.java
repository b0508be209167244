// Stand-in for Compose UI's Modifier companion: EMPTY is the empty Modifier.
package unnamed;

public final class ModifierCompanion {
    public static final ComposeModifier EMPTY = BaseModifier.INSTANCE;

    private ModifierCompanion() {
    }
}
