// Stand-in for the modifier factory a padded box (LayoutLambda kind 1) starts from under the short
// name wv2: a() is the empty Modifier that the padding is added to.
package unnamed;

public final class wv2 {
    private wv2() {
    }

    public static UiModifier a() {
        return BaseModifier.INSTANCE;
    }
}
