package unnamed;

/** A lexer token that carries the offset where it was read. */
public abstract class ParsedToken extends PdfToken {
}
