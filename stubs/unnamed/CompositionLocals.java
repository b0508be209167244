// Stand-in for Compose UI's CompositionLocals (LocalDensity, LocalLayoutDirection, ...): the
// locals the host view provides to everything it composes.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** The host's Density. */
    public static final CompositionLocalRef LocalDensity = CompositionLocalRef.required("LocalDensity");
    public static final CompositionLocalRef localDensity = LocalDensity;
    /** The host's LayoutDirection. */
    public static final CompositionLocalRef LocalLayoutDirection = CompositionLocalRef.required("LocalLayoutDirection");
    /** The host's Context (LocalContext, the one the host view provides). */
    public static final CompositionLocalRef LOCAL_CONTEXT = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext;
    /** How the PDF page's link layer shows; ContentSettings.DEFAULT where nothing provides it. */
    public static final CompositionLocalRef LOCAL_CONTENT_SETTINGS = new CompositionLocalRef((Computable) () -> ContentSettings.DEFAULT);
}
