package unnamed;

/** The object parser under the name the xref, object-stream and inline-image code call it by. */
public final class ObjectParser {
    public final PdfParser parser;

    public ObjectParser(TaggedHolder lexer) {
        this(lexer, null);
    }

    public ObjectParser(TaggedHolder lexer, PdfObjectResolver resolver) {
        this.parser = new PdfParser(lexer, resolver);
    }

    public final IndirectObject parseIndirectObject() {
        return this.parser.parseIndirectObject();
    }

    public final PdfObject parseObject() {
        return this.parser.parseObject();
    }

    public final PdfObject parseValue(PdfToken token) {
        return this.parser.parseValue(token);
    }
}
