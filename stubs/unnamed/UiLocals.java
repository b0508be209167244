// Stand-in for Compose UI's LocalGraphicsContext under the name UiLocals.
package unnamed;

public final class UiLocals {
    private UiLocals() {
    }

    /** The host's graphics context (one shared context where no host provides its own). */
    public static final CompositionLocalRef LOCAL_GRAPHICS_CONTEXT = new CompositionLocalRef(
            (kotlin.jvm.functions.Function0<Object>) GraphicsContextRef::new);
}
