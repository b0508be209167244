// Stand-in for Compose UI's ComposeUiNode.Constructor under the name NodeUpdate (LayoutNode.factory): makes a layout node.
package unnamed;

public interface NodeUpdate extends Computable {
}
