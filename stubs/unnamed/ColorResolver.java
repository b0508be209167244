// Stand-in for Material3's ColorSchemeKeyTokens.value (the theme's colour for a colour role) under
// the name ColorResolver: the roles ThemeColors carries come from the theme in composition, the
// others are Material3's baseline light scheme.
package unnamed;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static long resolve(ColorRole role, Composer composer) {
        ThemeColors theme = (ThemeColors) composer.consume(ThemeLocals.localColors);
        switch (role) {
            case OnSurface:
                return theme.onSurface;
            case Primary:
                return theme.primary;
            case Surface:
                return theme.surface;
            case SurfaceContainerHighest:
                return theme.surfaceTone;
            case OnSurfaceVariant:
                return ColorUtils.fromArgb(0xFF49454FL);
            case OutlineVariant:
                return ColorUtils.fromArgb(0xFFCAC4D0L);
            case Secondary:
                return ColorUtils.fromArgb(0xFF625B71L);
            case SecondaryContainer:
                return ColorUtils.fromArgb(0xFFE8DEF8L);
            case SurfaceContainer:
                return ColorUtils.fromArgb(0xFFF3EDF7L);
            case SurfaceContainerHigh:
                return ColorUtils.fromArgb(0xFFECE6F0L);
            default:
                return ColorUtils.fromArgb(0xFFE7E0ECL);
        }
    }
}
