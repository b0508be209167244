package unnamed;

/** The PDF lexer under the name the xref repair calls it: a kind-2 TaggedHolder over the bytes. */
public class PdfLexer extends TaggedHolder {
    public PdfLexer(BinaryBuffer input) {
        super(input);
    }
}
