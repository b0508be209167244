package unnamed;

/** A token read by the PDF lexer (TaggedHolder kind 2). */
public abstract class PdfToken extends PdfObject implements Token {
}
