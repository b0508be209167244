// Stand-in for Compose UI's ComposeUiNode companion (its Constructor) under the name NodeTypes.
package unnamed;

public final class NodeTypes {
    private NodeTypes() {
    }

    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;
}
