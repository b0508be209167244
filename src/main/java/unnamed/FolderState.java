package unnamed;

/**
 * The comic reader screen's state that its pages share (Layouts.provideViewModelContent hands it to
 * each page): whether the reader's controls are shown; a tap on a page shows or hides them.
 */
public final class FolderState {
    public final SnapshotMutableState controlsVisible = StateFactory.mutableStateOf(Boolean.FALSE);

    public void toggleControls() {
        controlsVisible.setValue(!((Boolean) controlsVisible.getValue()));
    }
}
