// Stand-in for Material3's ColorScheme under the name ThemeColors: the colours the app's widgets
// read from the theme (packed Compose colours). It is a Theme: the component colours made from it
// are cached on it.
package unnamed;

public class ThemeColors extends Theme {
    public long onPrimary;
    public long onSurface;
    public long outline;
    /** The container tone the settings option cards sit on (Material3 baseline surfaceContainerHighest). */
    public long surfaceTone = ColorUtils.fromArgb(0xFFE6E0E9L);
    /** The menus' container colour (Material3 baseline surfaceContainer). */
    public long surfaceContainer = ColorUtils.fromArgb(0xFFF3EDF7L);
    /** The error colour (Material3 baseline error). */
    public long error = ColorUtils.fromArgb(0xFFB3261EL);

    public ThemeColors(long primary, long onPrimary, long surface, long onSurface, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
    }

    /** Material3's baseline light scheme. */
    public static ThemeColors light() {
        return new ThemeColors(ColorUtils.fromArgb(0xFF6750A4L), ColorUtils.fromArgb(0xFFFFFFFFL), ColorUtils.fromArgb(0xFFFEF7FFL),
                ColorUtils.fromArgb(0xFF1D1B20L), ColorUtils.fromArgb(0xFF79747EL));
    }
}
