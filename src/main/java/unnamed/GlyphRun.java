package unnamed;

/** One code of a composite-font string: its CID and where its bytes are (offset, length). */
public final class GlyphRun {
    public final int code;
    public final int offset;
    public final int length;

    public GlyphRun(int code, int offset, int length) {
        this.code = code;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof GlyphRun && ((GlyphRun) obj).code == code && ((GlyphRun) obj).offset == offset && ((GlyphRun) obj).length == length;
    }

    @Override
    public int hashCode() {
        return (code * 31 + offset) * 31 + length;
    }

    @Override
    public String toString() {
        return "GlyphRun(code=" + code + ", offset=" + offset + ", length=" + length + ')';
    }
}
