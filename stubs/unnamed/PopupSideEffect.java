// Stand-in for Compose UI's Popup SideEffect block under the name PopupSideEffect (kind 0): after
// each pass the popup window takes the call's latest parameters.
package unnamed;

public class PopupSideEffect implements Computable {
    public final PopupLayout popupLayout;
    public final Computable onDismissRequest;
    public final WindowFlags properties;
    public final String testTag;
    public final LayoutDirection layoutDirection;
    public final int kind;

    public PopupSideEffect(PopupLayout popupLayout, Computable onDismissRequest, WindowFlags properties, String testTag,
            LayoutDirection layoutDirection, int kind) {
        this.popupLayout = popupLayout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        popupLayout.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
