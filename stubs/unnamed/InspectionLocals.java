// Stand-in for Compose UI's LocalInspectionMode under the holder name InspectionLocals: true only
// inside a tooling preview, so false where nothing provides it.
package unnamed;

public final class InspectionLocals {
    private InspectionLocals() {
    }

    public static final CompositionLocalRef LOCAL_INSPECTION_MODE = new CompositionLocalRef((Computable) () -> Boolean.FALSE);
}
