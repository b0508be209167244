// Stand-in for Compose UI's LayoutNode.LayoutState under the name UiNodeState.
package unnamed;

public enum UiNodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
