package unnamed;

/** The parser's name for an ObjectResolver (used for an indirect stream /Length). */
public interface PdfObjectResolver extends ObjectResolver {
}
