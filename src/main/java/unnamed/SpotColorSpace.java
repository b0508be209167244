/*
 * Represents a Separation or DeviceN colour space by handing every colour operation to one
 * SeparationColorSpace built from the same component count, alternate space and tint transform;
 * the colorant names are only kept for callers.
 */
package unnamed;

import java.util.List;

/** Separation (one colorant) and DeviceN (several): the tint transform maps into the alternate space. */
public final class SpotColorSpace extends PdfColorSpace {
    public final List<String> colorants;
    private final SeparationColorSpace delegate;

    public SpotColorSpace(int components, PdfColorSpace alternate, DoubleFunction tintTransform, List colorants) {
        this.colorants = colorants;
        this.delegate = new SeparationColorSpace(components, alternate, tintTransform);
    }

    @Override
    public int componentCount() {
        return delegate.componentCount();
    }

    @Override
    public ColorValues convert(double[] tints) {
        return delegate.convert(tints);
    }

    @Override
    public RgbColor initialColor() {
        return delegate.initialColor();
    }
}
