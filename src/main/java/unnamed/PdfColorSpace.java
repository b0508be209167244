package unnamed;

/**
 * A PDF colour space: it converts component values to sRGB. Missing components read as 0 and
 * values are clamped to the space's ranges by each space.
 */
public abstract class PdfColorSpace implements TileEncoder {
    public abstract int componentCount();

    public abstract ColorValues convert(double[] components);

    /** The colour the sc/scn operands give. */
    public RgbColor createColor(double[] components) {
        return RgbColor.of(convert(components));
    }

    /** The colour that cs/CS select: all components 0 (black in the device spaces). */
    public RgbColor initialColor() {
        return createColor(new double[componentCount()]);
    }

    @Override
    public int getComponentCount() {
        return componentCount();
    }

    @Override
    public RgbColor toColor(double[] components) {
        return createColor(components);
    }

    static double component(double[] components, int index) {
        double value = index < components.length ? components[index] : 0.0;
        return value < 0.0 ? 0.0 : value > 1.0 ? 1.0 : value;
    }
}
