package unnamed;

/**
 * A font with a TrueType character map: the subtable used for lookups, the glyph count and the
 * units per em (getWidth).
 */
public abstract class Cmap {
    public final CmapSubtable subtable;
    public final MaxpTable maxp;

    protected Cmap(CmapSubtable subtable, MaxpTable maxp) {
        this.subtable = subtable;
        this.maxp = maxp;
    }

    /** The em size in font units (head.unitsPerEm). */
    public abstract int getWidth();
}
