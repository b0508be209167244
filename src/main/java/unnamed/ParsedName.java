/*
 * Holds a name token's text, under both value and name, together with its offset; equality and
 * hashing use value and offset only.
 */
package unnamed;

/**
 * A name token: its text and the offset where it was read.
 */
public final class ParsedName extends ParsedToken {
    public final String value;
    public final int offset;
    // The parser reads the text as name.
    public final String name;

    public ParsedName(String value, int offset) {
        this.value = value;
        this.name = value;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        else {
            boolean out;
            // out stays false unless other is a ParsedName whose value and offset both match; name
            // is skipped, as the constructor always sets it equal to value.
            label31: {
                if (other instanceof ParsedName) {
                    ParsedName parsedName = (ParsedName) other;
                    if (this.value.equals(parsedName.value) && this.offset == parsedName.offset) {
                        out = true;
                        break label31;
                    }
                }

                out = false;
            }

            return out;
        }
    }

    @Override
    public int hashCode() {
        // Combines both compared fields, value's hash times 31 plus the offset's hash, so equal
        // tokens hash alike.
        return Integer.hashCode(this.offset) + this.value.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Name(value=" + this.value + ", offset=" + this.offset + ")";
    }
}
