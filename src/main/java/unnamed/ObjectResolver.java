package unnamed;

/** Looks up the object an indirect reference points at (null when it has none). */
public interface ObjectResolver {
    PdfObject resolveReference(PdfReference reference);

    default PdfObject resolve(PdfReference reference) {
        return resolveReference(reference);
    }
}
