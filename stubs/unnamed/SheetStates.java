// Stand-in for Compose material3's rememberModalBottomSheetState under the name SheetStates.
package unnamed;

public final class SheetStates {
    private SheetStates() {
    }

    /** A remembered sheet state, starting hidden (kotlinc's defaults mask leaves skipPartiallyExpanded false). */
    public static SheetState rememberSheetState(Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new SheetState(SheetValue.Hidden);
            composer.updateRememberedValue(slot);
        }
        return (SheetState) slot;
    }
}
