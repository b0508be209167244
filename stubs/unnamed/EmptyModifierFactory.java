// Stand-in for the modifier factory a padded box (LayoutLambda kind 1) starts from:
// empty() is the empty Modifier that the padding is added to.
package unnamed;

public final class EmptyModifierFactory {
    private EmptyModifierFactory() {
    }

    public static UiModifier empty() {
        return BaseModifier.INSTANCE;
    }
}
