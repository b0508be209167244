// Stand-in for Compose UI's Popup onGloballyPositioned callback under the name
// PopupCoordinatesCallback (kind 0): the popup's own layout was placed, so the popup layout learns
// where its anchor (the layout around it) is.
package unnamed;

public final class PopupCoordinatesCallback implements Continuation {
    public final PopupLayout popupLayout;
    public final int kind;

    public PopupCoordinatesCallback(PopupLayout popupLayout, int kind) {
        this.popupLayout = popupLayout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        popupLayout.updateParentLayoutCoordinates((NodeCoordinator) coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
