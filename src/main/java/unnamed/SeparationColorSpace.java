package unnamed;

/**
 * Separation and DeviceN: n tint components turned into the alternate space by the tint transform.
 * Without a usable transform, the tint is shown as gray (1 - tint).
 */
public final class SeparationColorSpace extends PdfColorSpace {
    public final int components;
    public final PdfColorSpace alternate;
    public final DoubleFunction tintTransform;

    public SeparationColorSpace(int components, PdfColorSpace alternate, DoubleFunction tintTransform) {
        this.components = components;
        this.alternate = alternate;
        this.tintTransform = tintTransform;
    }

    @Override
    public int componentCount() {
        return components;
    }

    @Override
    public ColorValues convert(double[] tints) {
        double[] input = new double[components];
        for (int i = 0; i < components; i++) {
            input[i] = i < tints.length ? tints[i] : 0.0;
        }
        if (tintTransform != null && alternate != null) {
            return alternate.convert(tintTransform.evaluate(input));
        }
        double gray = 1.0 - (components > 0 ? Math.max(0.0, Math.min(1.0, input[0])) : 0.0);
        return new SrgbColor(gray, gray, gray);
    }

    /** All tints 1 (full colorant), the initial colour of these spaces. */
    @Override
    public RgbColor initialColor() {
        double[] full = new double[components];
        java.util.Arrays.fill(full, 1.0);
        return createColor(full);
    }

    @Override
    public String toString() {
        return "Separation(" + components + ", " + alternate + ')';
    }
}
