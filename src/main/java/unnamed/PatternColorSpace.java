package unnamed;

/**
 * Pattern: scn names a pattern; an uncoloured pattern also gives colour components in the
 * underlying space, which convert reads.
 */
public final class PatternColorSpace extends PdfColorSpace {
    public final PdfColorSpace underlying;

    public PatternColorSpace(PdfColorSpace underlying) {
        this.underlying = underlying;
    }

    @Override
    public int componentCount() {
        return underlying != null ? underlying.componentCount() : 1;
    }

    @Override
    public ColorValues convert(double[] components) {
        return underlying != null ? underlying.convert(components) : ColorValues.DEFAULT;
    }

    @Override
    public String toString() {
        return "Pattern(" + underlying + ')';
    }
}
