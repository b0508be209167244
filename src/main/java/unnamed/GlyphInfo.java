package unnamed;

/**
 * One glyph of a text run: its text, its width (thousandths of the font size) and offset, the
 * character and word spacing added after it (text space units).
 */
public final class GlyphInfo {
    public final int cid;
    public final String text;
    public final double width;
    public final double offset;

    public GlyphInfo(int cid, String text, double width, double offset) {
        this.cid = cid;
        this.text = text;
        this.width = width;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GlyphInfo)) {
            return false;
        }
        GlyphInfo o = (GlyphInfo) obj;
        return cid == o.cid && text.equals(o.text) && Double.compare(width, o.width) == 0 && Double.compare(offset, o.offset) == 0;
    }

    @Override
    public int hashCode() {
        return ((cid * 31 + text.hashCode()) * 31 + Double.hashCode(width)) * 31 + Double.hashCode(offset);
    }

    @Override
    public String toString() {
        return "GlyphInfo(cid=" + cid + ", text=" + text + ", width=" + width + ", offset=" + offset + ')';
    }
}
