package unnamed;

/** A graphics-state colour: the sRGB value of the current stroke or fill colour. */
public final class RgbColor extends SrgbColor {
    public static final RgbColor BLACK = new RgbColor(0.0, 0.0, 0.0);

    public RgbColor(double red, double green, double blue) {
        super(red, green, blue);
    }

    public static RgbColor of(ColorValues color) {
        return color instanceof RgbColor ? (RgbColor) color : new RgbColor(color.red, color.green, color.blue);
    }
}
