// Stand-in for Compose UI's LocalInspectionMode under the holder name PreviewMode (the same local as
// InspectionLocals.LOCAL_INSPECTION_MODE): true only inside a tooling preview.
package unnamed;

public final class PreviewMode {
    private PreviewMode() {
    }

    public static final CompositionLocalRef local = InspectionLocals.LOCAL_INSPECTION_MODE;
}
