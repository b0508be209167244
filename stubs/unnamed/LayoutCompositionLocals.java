// Stand-in for Compose UI's CompositionLocals (the same local objects).
package unnamed;

public final class LayoutCompositionLocals {
    private LayoutCompositionLocals() {
    }

    /** LocalDensity. */
    public static final CompositionLocalRef LocalDensity = CompositionLocals.LocalDensity;
    /** LocalLayoutDirection. */
    public static final CompositionLocalRef LocalLayoutDirection = CompositionLocals.LocalLayoutDirection;
}
