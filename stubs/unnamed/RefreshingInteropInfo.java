// Stand-in for interop info that refreshes its view (refresh) when its layout node changes.
package unnamed;

public class RefreshingInteropInfo implements LayoutNodeInteropInfo {
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
