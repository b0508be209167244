// Stand-in for the enum whose when-map LayoutDirectionSwitchMap holds; only its three ordinals are used.
package unnamed;

public enum Mode {
    MODE_0,
    MODE_1,
    MODE_2,
    /** Soft-mask subtypes (SMask /S): the group's alpha, or its luminosity. */
    Alpha,
    Luminosity
}
