package unnamed;

/**
 * One shown glyph: its bytes in the string (offset, length), its glyph id, its text, its width in
 * thousandths of an em, its outline (when stroking or clipping needs it), whether it is a word
 * space, and adjust, the Tc/Tw spacing added after it (text space units).
 */
public final class PrecomputedGlyph {
    public final int offset;
    public final int length;
    public final int cid;
    public final String text;
    public final double width;
    public final PathData path;
    public final boolean space;
    public final double scaledX;
    public final double scaledY;
    public final double adjust;

    public PrecomputedGlyph(int offset, int length, int cid, String text, double width, PathData path, boolean space) {
        this(offset, length, cid, text, width, path, space, 0.0, 0.0, 0.0);
    }

    public PrecomputedGlyph(int offset, int length, int cid, String text, double width, PathData path, boolean space, double scaledX,
            double scaledY, double adjust) {
        this.offset = offset;
        this.length = length;
        this.cid = cid;
        this.text = text;
        this.width = width;
        this.path = path;
        this.space = space;
        this.scaledX = scaledX;
        this.scaledY = scaledY;
        this.adjust = adjust;
    }

    @Override
    public String toString() {
        return "PrecomputedGlyph(offset=" + offset + ", length=" + length + ", cid=" + cid + ", text=" + text + ", width=" + width + ", space="
                + space + ", adjust=" + adjust + ')';
    }
}
