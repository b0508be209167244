package unnamed;

/**
 * The SMask entry of an ExtGState: a mask group (its subtype and transparency group stream), or
 * None (NoSoftMask).
 */
public class SoftMask implements SoftMaskSpec {
    public final Mode mode;
    public final PdfStream stream;

    public SoftMask(Mode mode, PdfStream stream) {
        this.mode = mode;
        this.stream = stream;
    }

    @Override
    public String toString() {
        return "SoftMask(mode=" + mode + ", stream=" + stream + ')';
    }
}
