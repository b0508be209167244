// Stand-in for Compose UI's ComposeUiNode interface seen through its Companion (COMPANION), which
// the code touches before emitting a node.
package unnamed;

public final class UiNodeType {
    public static final UiNodeType COMPANION = new UiNodeType();

    private UiNodeType() {
    }
}
