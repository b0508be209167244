// Stand-in for Compose UI's Popup LaunchedEffect block under the name PopupLaunchedBlock (kind 5):
// when the popup enters, it places it again if its host view moved on the screen. (The library
// polls on every frame; here it checks once, as nothing moves a host view between frames.)
package unnamed;

public final class PopupLaunchedBlock implements SuspendBiFunction {
    public final PopupLayout popupLayout;
    public final Object completion;
    public final int kind;

    public PopupLaunchedBlock(PopupLayout popupLayout, Object completion, int kind) {
        this.popupLayout = popupLayout;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        popupLayout.pollForLocationOnScreenChange();
        return kotlin.Unit.INSTANCE;
    }
}
