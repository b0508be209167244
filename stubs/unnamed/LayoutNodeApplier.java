package unnamed;

/** Stand-in for Compose UI's UiApplier: the composition's node changes applied to a LayoutNode tree. */
public final class LayoutNodeApplier implements Applier {
    public static final LayoutNodeApplier INSTANCE = new LayoutNodeApplier();

    @Override
    public void insertChild(Object parent, int index, Object child) {
        ((LayoutNode) parent).insertAt(index, (LayoutNode) child);
    }

    @Override
    public void removeChildren(Object parent, int index, int count) {
        ((LayoutNode) parent).removeAt(index, count);
    }
}
