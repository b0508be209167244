// Stand-in for Compose's Rgb colour space: primaries, white point, transform and transfer functions.
package unnamed;

import java.util.function.DoubleUnaryOperator;

/** Stand-in for Compose's Rgb colour space: primaries, white point, transform and transfer functions. */
public class CustomColorSpace extends ColorSpaceId {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final DoubleUnaryOperator oetf;
    public final DoubleUnaryOperator eotf;
    public final float minValue;
    public final float maxValue;
    public final TransferParams transferParams;

    public CustomColorSpace(String name, float[] primaries, WhitePoint whitePoint, float[] transform, DoubleUnaryOperator oetf,
                            DoubleUnaryOperator eotf, float minValue, float maxValue, TransferParams transferParams, int id) {
        super(name, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.oetf = oetf;
        this.eotf = eotf;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transferParams = transferParams;
    }
}
