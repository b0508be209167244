// Stand-in for Compose foundation's rememberOverscrollEffect under the holder name
// OverscrollHandlers: one OverscrollHandler per call site.
package unnamed;

public final class OverscrollHandlers {
    private OverscrollHandlers() {
    }

    public static OverscrollHandler remember(Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new OverscrollHandler();
            composer.updateRememberedValue(slot);
        }
        return (OverscrollHandler) slot;
    }
}
