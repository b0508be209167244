// Stand-in for Compose UI's LayoutAwareModifierNode under the name Detachable: told its new size
// (a packed IntSize) when its layout node is measured (onRemeasured, here setTimestamp).
package unnamed;

public interface Detachable {
    void setTimestamp(long size);
}
