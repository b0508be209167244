// Stand-in for the Material3 toggle of the "allow reversing progress" setting (CommonUtilsKt.
// renderStatusCard) under the name Switches: the same call shape (checked, onCheckedChange,
// modifier, enabled flag, colors) as the settings' other toggles, so it hands on to Toggles.toggle.
package unnamed;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, KeyFunction onCheckedChange, UiModifier modifier, boolean enabledFlag, Object colors,
            Composer composer, int changed) {
        Toggles.toggle(checked, onCheckedChange, modifier, enabledFlag, colors, composer, changed);
    }
}
