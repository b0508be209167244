// Stand-in for Material3's TooltipState: whether the tooltip shows (snapshot state, so the tooltip
// box composes again when it changes); show and dismiss set it.
package unnamed;

public final class TooltipState {
    public final boolean isPersistent;
    private final SnapshotMutableState visible;

    public TooltipState(boolean initiallyVisible, boolean isPersistent) {
        this.isPersistent = isPersistent;
        this.visible = StateFactory.mutableStateOf(initiallyVisible);
    }

    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    public void show() {
        visible.setValue(true);
    }

    public void dismiss() {
        visible.setValue(false);
    }
}
