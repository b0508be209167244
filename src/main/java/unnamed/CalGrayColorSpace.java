package unnamed;

/**
 * CalGray: one component A; Y = A^gamma scaled by the white point gives XYZ, shown in sRGB.
 */
public final class CalGrayColorSpace extends PdfColorSpace {
    public final double[] whitePoint;
    public final double gamma;

    public CalGrayColorSpace(double[] whitePoint, double gamma) {
        this.whitePoint = whitePoint;
        this.gamma = gamma;
    }

    @Override
    public int componentCount() {
        return 1;
    }

    @Override
    public ColorValues convert(double[] components) {
        double a = Math.pow(component(components, 0), gamma);
        // Linear gray, gamma-encoded the sRGB way.
        double gray = LabColorSpace.gammaEncode(a);
        return new SrgbColor(gray, gray, gray);
    }
}
