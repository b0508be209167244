// Stand-in for Compose's rememberSaveableStateHolder under the holder name StateHolders: one
// StateHolderRegistry per call site, remembered.
package unnamed;

public final class StateHolders {
    private StateHolders() {
    }

    public static StateHolderRegistry remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new StateHolderRegistry();
            composer.updateRememberedValue(slot);
        }
        return (StateHolderRegistry) slot;
    }
}
