// Stand-in for Compose UI's registry of rect-changed callbacks (ThrottledCallbacks):
// rectChangedMap, the first entry (RectChangedCallbackEntry) of each layout node id.
package unnamed;

public final class ThrottledCallbacks {
    public final MutableIntObjectMap rectChangedMap = new MutableIntObjectMap();
}
