// Stand-in for a layout node's attached interop info (StateAction kind 26 tells it, as RefreshingInteropInfo, to refresh).
package unnamed;

public interface LayoutNodeInteropInfo {
}
