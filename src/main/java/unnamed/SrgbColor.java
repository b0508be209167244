package unnamed;

/** An sRGB colour (red, green, blue in 0..1) as the shading and annotation code names it. */
public class SrgbColor extends ColorValues {
    public SrgbColor(double red, double green, double blue) {
        super(red, green, blue);
    }
}
