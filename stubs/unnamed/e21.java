// Stand-in (short name e21) for interop info that refreshes its view (c) when its layout node changes.
package unnamed;

public class e21 implements LayoutNodeInteropInfo {
    public int refreshes;

    public void c() {
        refreshes++;
    }
}
