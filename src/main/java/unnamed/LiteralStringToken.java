package unnamed;

/** A (literal string) token of the content-stream lexer, its escapes resolved. */
public final class LiteralStringToken implements Token {
    public final byte[] bytes;
    public final int offset;

    public LiteralStringToken(byte[] bytes, int offset) {
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public String toString() {
        return "String(" + new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1) + ")";
    }
}
