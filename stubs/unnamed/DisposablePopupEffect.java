// Stand-in for Compose UI's Popup DisposableEffect block under the name DisposablePopupEffect (kind
// 1): on entering, the popup window is shown with the call's parameters; on leaving, it is taken off
// the screen and its composition is disposed (the parameters as PopupSideEffect gives them).
package unnamed;

public final class DisposablePopupEffect extends PopupSideEffect implements Continuation {
    public DisposablePopupEffect(PopupLayout popupLayout, Computable onDismissRequest, WindowFlags properties, String testTag,
            LayoutDirection layoutDirection, int kind) {
        super(popupLayout, onDismissRequest, properties, testTag, layoutDirection, kind);
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        popupLayout.show();
        compute();
        return new Disposer(popupLayout);
    }

    /** The effect's result: disposing it removes the popup. */
    public static final class Disposer {
        final PopupLayout popupLayout;

        Disposer(PopupLayout popupLayout) {
            this.popupLayout = popupLayout;
        }

        public void dispose() {
            popupLayout.disposeComposition();
        }
    }
}
