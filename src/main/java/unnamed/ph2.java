package unnamed;

/** PdfBoxType's companion object (kind 1). */
public final class ph2 {
    public final int kind;

    public ph2(int kind) {
        this.kind = kind;
    }
}
