// Stand-in for material3's colour-scheme access under the name ThemeKey: LocalTheme is the colour
// scheme's local (ThemeLocals.localColors); resolveColor is ColorSchemeKeyTokens.value (ColorResolver);
// colorOf is ColorScheme.fromToken: the roles a ThemeColors carries come from it, the others are
// Material3's baseline light scheme (as ColorResolver gives them).
package unnamed;

public final class ThemeKey {
    private ThemeKey() {
    }

    public static final LocalKey LocalTheme = ThemeLocals.localColors;
    /** The same local under the name KEY (ReadWriteEffect). */
    public static final LocalKey KEY = LocalTheme;

    public static long resolveColor(ColorRole role, Composer composer) {
        return ColorResolver.resolve(role, composer);
    }

    public static long colorOf(Theme theme, ColorRole role) {
        ThemeColors colors = (ThemeColors) theme;
        switch (role) {
            case OnSurface:
                return colors.onSurface;
            case Primary:
                return colors.primary;
            case Surface:
                return colors.surface;
            case SurfaceContainerHighest:
                return colors.surfaceTone;
            case OnSurfaceVariant:
                return ColorUtils.fromArgb(0xFF49454FL);
            case OutlineVariant:
                return ColorUtils.fromArgb(0xFFCAC4D0L);
            case Secondary:
                return ColorUtils.fromArgb(0xFF625B71L);
            case SecondaryContainer:
                return ColorUtils.fromArgb(0xFFE8DEF8L);
            case SurfaceContainer:
                return colors.surfaceContainer;
            case SurfaceContainerHigh:
                return ColorUtils.fromArgb(0xFFECE6F0L);
            default:
                return ColorUtils.fromArgb(0xFFE7E0ECL);
        }
    }
}
