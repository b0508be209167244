// Stand-in for Compose UI's Popup DisposableEffect block under the name DisposablePopupEffect (kind
// 1): on entering, the popup window is shown with the call's parameters; on leaving, it is taken off
// the screen and its composition is disposed.
package unnamed;

public final class DisposablePopupEffect implements Continuation {
    public final PopupLayout popupLayout;
    public final Computable onDismissRequest;
    public final WindowFlags properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;
    public final int kind;

    public DisposablePopupEffect(PopupLayout popupLayout, Computable onDismissRequest, WindowFlags properties, String testTag,
            LayoutDirection layoutDirection, int kind) {
        this.popupLayout = popupLayout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        popupLayout.show();
        popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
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
