// Stand-in for the Modifier companion (the empty modifier) under the name ModifierRoot.
package unnamed;

public final class ModifierRoot {
    public static final UiModifier instance = BaseModifier.INSTANCE;

    private ModifierRoot() {
    }
}
