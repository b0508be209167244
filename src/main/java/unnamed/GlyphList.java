package unnamed;

import java.util.HashMap;

/** A font whose glyphs are found by name: glyph name to glyph id (a CFF charset). */
public abstract class GlyphList {
    public final HashMap nameToCode;

    protected GlyphList(HashMap nameToCode) {
        this.nameToCode = nameToCode;
    }
}
