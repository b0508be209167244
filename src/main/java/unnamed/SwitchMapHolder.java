/*
 * Builds a static table that maps SwitchMode ordinals to switch case numbers, sized by
 * SwitchMode.values().
 */
package unnamed;

/**
 * Holds the ordinal mapping tables used by enum switches.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$si3;

    static {
        int[] stateMapping = new int[SwitchState.values().length];
        try {
            stateMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Positions 0, 1 and 2 get 1, 2 and 3, and any further position keeps 0.
        int[] modeMapping = new int[SwitchMode.values().length];
        try {
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$si3 = modeMapping;
    }
}
