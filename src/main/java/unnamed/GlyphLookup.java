package unnamed;

/** A character-code-to-glyph lookup of a TrueType cmap subtable. */
public interface GlyphLookup {
    /** The glyph id of a code, 0 when the subtable does not map it. */
    int lookupGlyph(int code);
}
