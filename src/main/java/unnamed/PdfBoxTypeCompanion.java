package unnamed;

/** PdfBoxType's companion object (kind 1). */
public final class PdfBoxTypeCompanion {
    public final int kind;

    public PdfBoxTypeCompanion(int kind) {
        this.kind = kind;
    }
}
