// Stand-in for Compose UI's LocalLayoutDirection under the holder name LayoutDirectionLocals (the
// same local as CompositionLocals.LocalLayoutDirection).
package unnamed;

public final class LayoutDirectionLocals {
    public static final CompositionLocalRef LOCAL_LAYOUT_DIRECTION = CompositionLocals.LocalLayoutDirection;

    private LayoutDirectionLocals() {
    }
}
