// Stand-in for Compose UI's UiApplier: applies the composition's child changes to LayoutNodes.
package unnamed;

public final class UiApplier implements Applier {
    private final LayoutNode root;

    public UiApplier(LayoutNode root) {
        this.root = root;
    }

    @Override
    public void insertChild(Object parent, int index, Object child) {
        ((LayoutNode) parent).insertAt(index, (LayoutNode) child);
    }

    @Override
    public void removeChildren(Object parent, int index, int count) {
        ((LayoutNode) parent).removeAt(index, count);
    }

    @Override
    public void onEndChanges() {
        // Compose UI's UiApplier instead notifies the root's owner that changes were applied.
        root.invalidateMeasurements();
    }
}
