// Stand-in for interop info that refreshes its view (c) when its layout node changes.
package unnamed;

public class RefreshingInteropInfo implements LayoutNodeInteropInfo {
    public int refreshes;

    public void c() {
        refreshes++;
    }
}
