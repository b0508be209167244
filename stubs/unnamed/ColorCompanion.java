// Stand-in for Compose UI's Color companion: Black, White, Transparent (packed colours, see
// ColorUtils); copy(alpha, color) is Color.copy(alpha = ...).
package unnamed;

public final class ColorCompanion {
    public static final long Black = ColorUtils.fromArgb(0xff000000L);
    public static final long White = ColorUtils.fromArgb(0xffffffffL);
    public static final long Transparent = ColorUtils.fromArgb(0x00000000L);

    private ColorCompanion() {
    }

    public static long copy(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
