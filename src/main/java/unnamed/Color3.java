package unnamed;

/** An sRGB colour (red, green, blue in 0..1) as the shading and annotation code names it. */
public class Color3 extends ColorValues {
    public Color3(double red, double green, double blue) {
        super(red, green, blue);
    }
}
