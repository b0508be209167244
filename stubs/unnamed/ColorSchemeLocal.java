// Stand-in for Material3's LocalColorScheme under the name ColorSchemeLocal (see ThemeLocals).
package unnamed;

public final class ColorSchemeLocal {
    private ColorSchemeLocal() {
    }

    public static final CompositionKey localColorScheme = ThemeLocals.localColors;
}
