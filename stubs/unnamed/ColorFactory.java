// Stand-in for Compose graphics' Color(argb: Int) under the name ColorFactory: the sRGB colour of an
// ARGB int (packed as ColorPacking packs it).
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(int argb) {
        return (argb & 0xffffffffL) << 32;
    }
}
