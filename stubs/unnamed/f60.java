// Stand-in for Compose UI's CompositionLocals under the obfuscated name f60 (the same local objects).
package unnamed;

public final class f60 {
    private f60() {
    }

    /** LocalDensity. */
    public static final CompositionLocalRef h = CompositionLocals.LocalDensity;
    /** LocalLayoutDirection. */
    public static final CompositionLocalRef n = CompositionLocals.LocalLayoutDirection;
}
