package unnamed;

/** A PDF object as SwitchTask names it (PdfObject2 implements it). */
public interface PdfNode {
}
