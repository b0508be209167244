// Stand-in for Compose UI's NodeCoordinator as MathUtils.findRootView reads it under the name
// RootHolder: the layout node it measures and its lookahead delegate (a Layout), set by the
// lookahead pass.
package unnamed;

public class RootHolder {
    public UiNode layoutNode;
    public Layout lookaheadDelegate;

    public RootHolder(UiNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public Layout getLookaheadDelegate() {
        return lookaheadDelegate;
    }
}
