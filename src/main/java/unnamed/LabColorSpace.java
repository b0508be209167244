/*
 * Turns three color components into RGB values in one of two modes fixed by the constructor. Mode
 * 0, from the three-array constructor, raises each component clamped to [0, 1] to a per-channel
 * exponent. When a 3x3 matrix is given, it maps the result to XYZ and passes it to xyzToSrgb. Mode
 * 1, from the two-array constructor, reads the components as L*, a* and b* and scales the inverse
 * Lab curve by a white point. It then converts XYZ to linear sRGB with the standard matrix and
 * applies the sRGB transfer curve through gammaEncode.
 */
package unnamed;

public final class LabColorSpace extends PdfColorSpace {
    public final int mode;
    /**
     * Mode 0: one exponent per component. Mode 1: the X, Y and Z multipliers applied after the
     * inverse Lab curve.
     */
    public final double[] scale;
    /**
     * Mode 0: a 9-entry matrix, or null to skip it. Mode 1: min and max for a*, then for b*, so it
     * needs at least 4 entries and must not be null.
     */
    public final double[] parameters;

    public LabColorSpace(double[] scale, double[] parameters) {
        super();
        this.mode = 1;
        this.scale = scale;
        this.parameters = parameters;
    }

    /**
     * All three cases give 3, so the count does not depend on mode.
     */
    public final int componentCount() {
        int count;
        switch (this.mode) {
            case 0:
                count = 3;
                break;
            case 1:
                count = 3;
                break;
            default:
                count = 3;
        }

        return count;
    }

    public final ColorValues convert(double[] components) {
        switch (this.mode) {
            case 0: {
                double[] range = this.scale;
                double[] M = this.parameters;
                // A missing component reads as 0. With components [0.5] and exponents of 2, a is
                // 0.25 and b and c are 0.
                double a = Math.pow(MathUtils.clamp(0 < components.length ? components[0] : 0.0D, 0.0D, 1.0D), range[0]);
                double b = Math.pow(MathUtils.clamp(1 < components.length ? components[1] : 0.0D, 0.0D, 1.0D), range[1]);
                double c = Math.pow(MathUtils.clamp(2 < components.length ? components[2] : 0.0D, 0.0D, 1.0D), range[2]);
                if (M == null) {
                    return new ColorValues(a, b, c);
                } else {
                    // Component a weights M[0], M[1] and M[2] into X, Y and Z, so each component's
                    // three weights sit next to each other.
                    double xBase = a * M[0] + b * M[3] + c * M[6];
                    double yBase = a * M[1] + b * M[4] + c * M[7];
                    double zBase = a * M[2] + b * M[5] + c * M[8];
                    return ComposeUtils2.xyzToSrgb(xBase, yBase, zBase);
                }
            }
            default: {
                double[] range = this.scale;
                double[] M = this.parameters;
                double lStar = MathUtils.clamp(0 < components.length ? components[0] : 0.0D, 0.0D, 100.0D);
                double aStar = MathUtils.clamp(1 < components.length ? components[1] : 0.0D, M[0], M[1]);
                double bStar = MathUtils.clamp(2 < components.length ? components[2] : 0.0D, M[2], M[3]);
                // Example: L* 100 with a* and b* at 0 gives fy 1, and labInverse(1) is 1, so X, Y
                // and Z equal the three scale entries.
                double fy = (lStar + 16.0D) / 116.0D;
                double X = range[0] * labInverse(fy + aStar / 500.0D);
                double Y = range[1] * labInverse(fy);
                double Z = range[2] * labInverse(fy - bStar / 200.0D);
                double rLinear = 3.2406D * X - 1.5372D * Y - 0.4986D * Z;
                double gLinear = -0.9689D * X + 1.8758D * Y + 0.0415D * Z;
                double bLinear = 0.0557D * X - 0.204D * Y + 1.057D * Z;
                double rSrgb = gammaEncode(rLinear);
                double gSrgb = gammaEncode(gLinear);
                double bSrgb = gammaEncode(bLinear);
                return new ColorValues(MathUtils.clamp(rSrgb, 0.0D, 1.0D), MathUtils.clamp(gSrgb, 0.0D, 1.0D), MathUtils.clamp(bSrgb, 0.0D, 1.0D));
            }
        }
    }

    public static final double labInverse(double t) {
        double cubed = t * t * t;
        // Above 0.008856 the cube is used. Below it the linear segment applies, where
        // 0.13793103448275862 is 16/116.
        return cubed > 0.008856D ? cubed : (t - 0.13793103448275862D) / 7.787D;
    }

    public static final double gammaEncode(double c) {
        c = MathUtils.clamp(c, 0.0D, 1.0D);
        // Clamping first turns negative matrix outputs into 0. Example: 0.002 is below 0.0031308,
        // so the result is 12.92 times 0.002 = 0.02584.
        return c <= 0.0031308D ? 12.92D * c : Math.pow(c, 0.4166666666666667D) * 1.055D - 0.055D;
    }

    /** Gamma-and-matrix mode; the first array is not used. */
    public LabColorSpace(double[] ignored, double[] scale, double[] parameters) {
        super();
        this.mode = 0;
        this.scale = scale;
        this.parameters = parameters;
    }
}
