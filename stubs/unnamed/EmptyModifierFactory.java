// Stand-in for the modifier factory a padded box (LayoutLambda kind 1) starts from:
// a() is the empty Modifier that the padding is added to.
package unnamed;

public final class EmptyModifierFactory {
    private EmptyModifierFactory() {
    }

    public static UiModifier a() {
        return BaseModifier.INSTANCE;
    }
}
