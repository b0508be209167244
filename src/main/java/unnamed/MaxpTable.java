package unnamed;

/** The maxp table of a TrueType font: the number of glyphs. */
public final class MaxpTable {
    public final int numGlyphs;

    public MaxpTable(int numGlyphs) {
        this.numGlyphs = numGlyphs;
    }
}
