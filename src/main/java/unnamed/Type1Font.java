package unnamed;

import java.util.List;
import java.util.Map;

/**
 * An embedded Type 1 font: its charstrings (decoded to outlines by glyph name) and its built-in
 * encoding. The Subrs are kept already decrypted, as the charstring decoder calls them.
 */
public final class Type1Font extends FontCharStrings {
    /** Code to glyph name of the font's own Encoding. */
    public final String[] builtinEncoding;

    public Type1Font(List subrs, Map charStrings, String[] builtinEncoding, int lenIv) {
        super(subrs, charStrings, builtinEncoding, lenIv);
        this.builtinEncoding = builtinEncoding;
    }

    /** The outline of the named glyph in font units (1000 per em), or null. */
    public PathData glyphPath(String name) {
        return (PathData) loadGlyph(name);
    }
}
