// Stand-in for Material3's ColorSchemeKeyTokens.value (the theme's colour for a colour role) under
// the name ColorResolver: the roles ThemeColors carries come from the theme in composition, the
// others are Material3's baseline light scheme.
package unnamed;

public final class ColorResolver {
    private ColorResolver() {
    }

    public static long resolve(ColorRole role, Composer composer) {
        return ThemeKey.colorOf((ThemeColors) composer.consume(ThemeLocals.localColors), role);
    }
}
