package unnamed;

/** The glyph-name-to-Unicode table, under the name FontEncoding reads it by. */
public final class GlyphNameTables {
    private GlyphNameTables() {
    }

    public static final LazyValue nameToCodeTable = GlyphNameIndex.NAME_TO_CODE;
}
