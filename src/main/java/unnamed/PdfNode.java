package unnamed;

/** A PDF object as SwitchTask names it (PdfObjectBase implements it). */
public interface PdfNode {
}
