package unnamed;

/** A PDF document as the colour space parser sees it: what its indirect references resolve through. */
public interface PdfFile extends ObjectResolver {
}
