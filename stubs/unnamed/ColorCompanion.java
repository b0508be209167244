// Stand-in for Compose UI's Color companion: b Black, e White, h
// Transparent (packed colours, see ColorUtils); b(alpha, color) is Color.copy(alpha = ...).
package unnamed;

public final class ColorCompanion {
    public static final long b = ColorUtils.fromArgb(0xff000000L);
    public static final long e = ColorUtils.fromArgb(0xffffffffL);
    public static final long h = ColorUtils.fromArgb(0x00000000L);

    private ColorCompanion() {
    }

    public static long b(float alpha, long color) {
        return ColorUtils.withAlpha(alpha, color);
    }
}
