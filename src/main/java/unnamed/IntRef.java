package unnamed;

public final class IntRef {

    public int element = 0;

    /** The counter under the name ReaderUtils' BMP RLE code uses. */
    public int value = 0;

    @Override
    public final String toString() {
        // Suffix is the identity hash in hex, like the default Object string.
        int element = this.element;
        int hashCode = hashCode();
        CharTest.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hex;
    }
}
