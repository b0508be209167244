// Stand-in for Compose UI's graphics-layer defaults under the name GraphicsDefaults.
package unnamed;

public final class GraphicsDefaults {
    private GraphicsDefaults() {
    }

    /** DefaultShadowColor: black. */
    public static final long SHADOW_COLOR = ColorUtils.fromArgb(0xFF000000L);
    /** BlendMode.SrcOver. */
    public static final int BLEND_MODE = 3;
}
