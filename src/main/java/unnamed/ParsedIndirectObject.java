package unnamed;

/** "N G obj body" as PdfParser reads it. */
public final class ParsedIndirectObject extends IndirectObject {
    public ParsedIndirectObject(long number, int generation, PdfObject value) {
        super(number, generation, value);
    }
}
