package unnamed;

/** One character of the page text layer: its box (page units, y up), its index and code point. */
public final class CharBox {
    public final float left;
    public final float right;
    public final float top;
    public final float bottom;
    public final int index;
    public final int codePoint;

    public CharBox(float left, float right, float top, float bottom, int index, int codePoint) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.index = index;
        this.codePoint = codePoint;
    }

    @Override
    public String toString() {
        return "CharBox(" + new String(Character.toChars(codePoint)) + " #" + index + ", left=" + left + ", right=" + right + ", top=" + top
                + ", bottom=" + bottom + ')';
    }
}
