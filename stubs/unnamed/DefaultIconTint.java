// Holder under the name DefaultIconTint of what a material3 Tab's body uses: Modifier.selectable
// (a tap calls onClick while enabled; the indication and role are kept by the click) and
// Arrangement.Center (the children centred along the column).
package unnamed;

public final class DefaultIconTint {
    private DefaultIconTint() {
    }

    /** Arrangement.Center: the children one after another, no gaps, the group centred. */
    public static final SpacedArrangement defaultArrangement = new SpacedArrangement(0.0F, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (size, layoutDirection) -> ((Number) size).intValue() / 2);

    public static Flow selectable(Flow modifier, boolean selected, Object interactionSource, Shape indication, boolean enabled, FlowConfig role,
            Computable onClick) {
        return (Flow) Clickables.clickable(modifier, null, indication, enabled, null, role, onClick, 0);
    }
}
