package unnamed;

/** A PDF object: the values the parser builds and the tokens the lexer reads. */
public abstract class PdfObject extends PdfObjectBase {
}
