// Stand-in for Material3's LocalColorScheme under the name ThemeLocals (the baseline light scheme
// when no theme provides one).
package unnamed;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final LocalKey localColors = LocalKey.staticCompositionLocalOf((kotlin.jvm.functions.Function0<Object>) ThemeColors::light);

    /** The app's palette local (Themes.LOCAL_PALETTE) under the name COLORS. */
    public static final CompositionLocalRef COLORS = Themes.LOCAL_PALETTE;
}
