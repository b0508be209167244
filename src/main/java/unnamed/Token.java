package unnamed;

/** A token of the content-stream lexer (Tokenizer): every lexer token (PdfToken) and a literal string. */
public interface Token {
}
