// Stand-in for Compose foundation's Modifier.triStateToggleable under the name ToggleableKt: a tap
// runs onClick while enabled.
package unnamed;

public final class ToggleableKt {
    private ToggleableKt() {
    }

    public static UiModifier triStateToggleable(ToggleState state, Object indication, boolean enabled, RoleValue role, Action onClick) {
        return Clickables.clickable(EmptyModifier.INSTANCE, null, indication, enabled, null, role, (kotlin.jvm.functions.Function0<Object>) () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }, 0);
    }
}
