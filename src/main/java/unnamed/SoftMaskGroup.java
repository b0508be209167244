package unnamed;

/** A soft-mask dictionary read for the gs operator: its subtype and the transparency group G. */
public final class SoftMaskGroup extends SoftMask {
    public final boolean luminosity;

    public SoftMaskGroup(boolean luminosity, PdfStream stream) {
        super(luminosity ? Mode.Luminosity : Mode.Alpha, stream);
        this.luminosity = luminosity;
    }
}
