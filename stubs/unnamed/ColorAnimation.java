// Stand-in for Compose animation's animateColorAsState(target, spec) under the name ColorAnimation:
// a remembered state holding the target colour (a ColorValue). The stand-in goes to the target at
// once; the spec's duration is not played out.
package unnamed;

public final class ColorAnimation {
    private ColorAnimation() {
    }

    public static SnapshotMutableState animate(long target, Object spec, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new SnapshotMutableState(new ColorValue(target));
            composer.updateRememberedValue(slot);
        }
        SnapshotMutableState state = (SnapshotMutableState) slot;
        if (((ColorValue) state.getValue()).value != target) {
            state.setValue(new ColorValue(target));
        }
        return state;
    }
}
