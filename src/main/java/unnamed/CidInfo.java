package unnamed;

/** The CID part of a font: its embedded TrueType (cmap) or CFF (glyphList) program. */
public abstract class CidInfo {
    public final Cmap cmap;
    public final GlyphList glyphList;

    protected CidInfo(Cmap cmap, GlyphList glyphList) {
        this.cmap = cmap;
        this.glyphList = glyphList;
    }
}
