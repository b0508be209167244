// Stand-in for Compose foundation's SelectionHandleAnchor under the name Side.
package unnamed;

public enum Side {
    Left,
    Middle,
    Right
}
