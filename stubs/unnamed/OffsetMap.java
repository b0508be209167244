// Stand-in for Compose text's OffsetMapping: between offsets in the original text and in the
// transformed (displayed) text; the identity by default.
package unnamed;

public class OffsetMap {
    public int toTransformed(int offset) {
        return offset;
    }

    public int toOriginal(int offset) {
        return offset;
    }
}
