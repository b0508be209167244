// Stand-in for Compose UI's ComposeUiNode interface under the name UiNodes: its companion, which
// holds the node constructor and setters (see NodeFactories and LayoutDefaultsBase).
package unnamed;

public final class UiNodes {
    private UiNodes() {
    }

    public static final UiNodes companion = new UiNodes();
}
