// Stand-in for Compose UI's Popup content lambda under the name PopupBodyContent(popupLayout,
// content, kind): what the popup window composes (kind 0): one box whose size the popup layout is
// told (it is placed by it), holding the latest content the Popup call was given (a state).
package unnamed;

public final class PopupBodyContent implements SuspendBiFunction {
    public final PopupLayout popupLayout;
    public final ValueHolder content;
    public final int kind;

    public PopupBodyContent(PopupLayout popupLayout, ValueHolder content, int kind) {
        this.popupLayout = popupLayout;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) flags).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        UiModifier modifier = BaseModifier.INSTANCE.then(new OnSizeChangedElement(popupLayout.sizeCallback));
        Dialogs.startLayout(composer, BoxLayout.measurePolicy(LayoutDefaultsBase.TOP_START, false), modifier);
        Object body = content.getValue();
        if (body != null) {
            Functions.invoke2(body, composer, 0);
        }
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
