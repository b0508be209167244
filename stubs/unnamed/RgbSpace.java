// Stand-in for Compose UI's Rgb colour space under the name RgbSpace: primaries, white point,
// RGB-to-XYZ transform (3x3, column-major), transfer functions and value range.
package unnamed;

public class RgbSpace extends ColorSpaceBase {
    public static final long RGB_MODEL = 12884901888L;

    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final Object oetf;
    public final Object eotf;
    public final float minValue;
    public final float maxValue;
    public final Object transferParameters;

    public RgbSpace(String name, float[] primaries, WhitePoint whitePoint, float[] transform, Object oetf, Object eotf, float minValue,
            float maxValue, Object transferParameters, int id) {
        super(name, RGB_MODEL, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetf = oetf;
        this.eotf = eotf;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParameters = transferParameters;
    }
}
