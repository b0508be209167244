// Holder of calls under the name SharedCalls: material3's IconButton (iconButton), kotlinx's
// resumeCancellableWith and REUSABLE_CLAIMED, and Compose UI's semantics check isEnabled.
package unnamed;

public final class SharedCalls {
    private SharedCalls() {
    }

    public static final ClaimedMarker REUSABLE_CLAIMED = new ClaimedMarker("REUSABLE_CLAIMED");

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content): a 40 dp round
     * button with the icon content centred; defaults bit 4 leaves enabled at true.
     */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, 40.0F, 40.0F, new CornerShape(20.0F), 0L, 0.0F, 0.0F,
                content, false, composer);
    }

    /** Resumes the continuation with value (through its dispatcher when it is a dispatched one). */
    public static void resumeCancellable(kotlin.coroutines.Continuation continuation, Object value) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }

    /** Whether the node is not marked disabled in its semantics. */
    public static boolean isEnabled(SemanticsNode node) {
        return !node.getUnmergedConfig().props.contains(SemanticsProps.DISABLED);
    }
}
