package unnamed;

import java.util.Map;

/** One subtable of a TrueType cmap: its platform and encoding ids and its code-to-glyph map. */
public final class CmapSubtable {
    public final int platformId;
    public final int encodingId;
    public final GlyphLookup lookup;

    public CmapSubtable(int platformId, int encodingId, Map codeToGlyph) {
        this.platformId = platformId;
        this.encodingId = encodingId;
        this.lookup = code -> {
            Integer glyph = (Integer) codeToGlyph.get(code);
            return glyph != null ? glyph : 0;
        };
    }
}
