// Stand-in for Compose foundation's ScrollState as material3's DropdownMenu takes it (its parameter
// is typed Brush in ComposeUtils.SwitchRow; ColorUtils.defaultBrush is rememberScrollState): the
// scroll offset in px, a state. As a Brush it paints nothing (it is never drawn with).
package unnamed;

public final class MenuScrollState extends Brush {
    public final SnapshotMutableState value;

    public MenuScrollState(int initial) {
        this.value = new SnapshotMutableState(initial);
    }

    public int getValue() {
        return ((Number) value.getValue()).intValue();
    }

    @Override
    public void applyTo(float alpha, long size, PaintWrapper paint) {
    }
}
