package unnamed;

/** An sRGB colour with red, green and blue in 0..1. */
public class ColorValues {
    /** The colour an unreadable entry falls back to: black. */
    public static final ColorValues DEFAULT = new ColorValues(0.0, 0.0, 0.0);
    /** Opaque black as a packed UI colour (the vector icons' fill, ColorPacking's packing). */
    public static final long black = ColorPacking.color(0, 0, 0, 255);

    public final double red;
    public final double green;
    public final double blue;

    public ColorValues(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** 0xAARRGGBB with full alpha. */
    public final int toArgb() {
        return 0xff000000 | channel(red) << 16 | channel(green) << 8 | channel(blue);
    }

    private static int channel(double value) {
        double clamped = value < 0.0 ? 0.0 : value > 1.0 ? 1.0 : value;
        return (int) Math.round(clamped * 255.0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorValues)) {
            return false;
        }
        ColorValues o = (ColorValues) obj;
        return Double.compare(red, o.red) == 0 && Double.compare(green, o.green) == 0 && Double.compare(blue, o.blue) == 0;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(red) * 31 + Double.hashCode(green)) * 31 + Double.hashCode(blue);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(red=" + red + ", green=" + green + ", blue=" + blue + ')';
    }
}
