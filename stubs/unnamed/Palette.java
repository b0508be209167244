// Stand-in for Material3's colour tokens under the name Palette: surface is the container colour
// behind a group of items (SurfaceContainerHighest of the baseline light scheme).
package unnamed;

public class Palette {
    public static final long surface = ColorUtils.fromArgb(0xFFE6E0E9L);

    /**
     * As an object, the app's palette that screens read from Themes.LOCAL_PALETTE: the screen
     * background, the translucent overlay drawn over a selection, and the surface of floating
     * bars (the light palette's values by default).
     */
    public long backgroundColor = ColorUtils.fromArgb(0xFFFEF7FFL);
    public long overlayColor = ColorUtils.fromArgb(0x556750A4L);
    public long surfaceColor = ColorUtils.fromArgb(0xFFF3EDF7L);

    /** The accent colour of marks (the light theme's primary) and the muted one (its outline). */
    public long accent = ColorUtils.fromArgb(0xFF6750A4L);
    public long muted = ColorUtils.fromArgb(0xFF79747EL);
}
