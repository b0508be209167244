// Stand-in for Compose foundation's Modifier.clickable(interactionSource, indication, enabled,
// onClickLabel, role, onClick) with its defaults mask under the name Clickables: a tap on the
// element calls onClick while enabled (mask bit 4 leaves enabled at its default, true).
package unnamed;

public final class Clickables {
    private Clickables() {
    }

    public static UiModifier clickable(UiModifier modifier, InteractionSource interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object role, Object onClick, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        if (!isEnabled) {
            return modifier;
        }
        Object click = interactionSource == null ? onClick : (kotlin.jvm.functions.Function0<Object>) () -> {
            interactionSource.emit("click");
            return Functions.invoke0(onClick);
        };
        return modifier.then(new TapElement(click, false, null));
    }
}
