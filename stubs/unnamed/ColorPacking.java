// Stand-in for Compose graphics' Color(red, green, blue, alpha) and Color.toArgb: an sRGB colour
// packs its ARGB int in the upper 32 bits of the long.
package unnamed;

public final class ColorPacking {
    private ColorPacking() {
    }

    /** The sRGB colour of 0..255 components (values outside are masked to 8 bits). */
    public static long color(int red, int green, int blue, int alpha) {
        int argb = ((alpha & 0xff) << 24) | ((red & 0xff) << 16) | ((green & 0xff) << 8) | (blue & 0xff);
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
