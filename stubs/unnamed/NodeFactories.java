// Stand-in for Compose UI's ComposeUiNode.Constructor under the name NodeFactories: the factory
// of layout nodes (LayoutNode.Constructor).
package unnamed;

public final class NodeFactories {
    public static final Computable constructor = LayoutNode.Constructor;
    public static final Computable createLayoutNode = LayoutNode.Constructor;

    private NodeFactories() {
    }
}
