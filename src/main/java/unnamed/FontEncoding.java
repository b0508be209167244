package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Represents an encoding for a font, providing methods for glyph mapping, conversion to
 * Unicode, and determination of glyph indices for character codes.
 */
public final class FontEncoding {

    public static final LazyValue SYMBOLIC_TABLE;

    public static final LazyValue ZAPF_TABLE;

    static {
        // Each table is built by its supplier on first access, not when the class loads.
        SYMBOLIC_TABLE = new LazyValue(new TableSupplier(22));
        ZAPF_TABLE = new LazyValue(new TableSupplier(23));
    }

    public final String name;

    public final String postScriptName;

    public final String[] glyphNames;

    public final int[] glyphCodes;

    public final EncodingTable encoding;

    public final int[] widths;

    public final boolean[] embeddedFlags;

    public final int size;

    public final Cmap cmap;

    public final GlyphList glyphList;

    public final FontCharStrings fontDescriptor;

    public final CidInfo cidInfo;

    public final HashMap<Integer, Integer> codeCache;

    /** The font's Subtype, as the content processor reads it (the second constructor argument). */
    public final String subtype;

    /** Code to glyph name (glyphNames). */
    public final String[] charNames;

    /** Code to Unicode from the glyph names, 0 where unknown (glyphCodes). */
    public final int[] unicode;

    /** The ToUnicode CMap (encoding), or null. */
    public final CMap toUnicode;

    /** Whether Widths or the standard metrics gave the code's width (embeddedFlags). */
    public final boolean[] hasWidthOverride;

    /** The width of codes without one (MissingWidth; size). */
    public final int defaultWidth;

    /** The embedded TrueType program (cmap), or null. */
    public final TrueTypeFont trueTypeFont;

    /** The embedded CFF program (glyphList), or null. */
    public final CffFont cffFont;

    /** The embedded Type 1 program (fontDescriptor), or null. */
    public final Type1Font type1Font;

    /** The Type 0 font data (cidInfo), or null for a simple font. */
    public final CompositeFont compositeFont;

    public FontEncoding(String name, String postScriptName, String[] glyphNames, int[] glyphCodes, EncodingTable encoding, int[] widths, boolean[] embeddedFlags, int size, Cmap cmap, GlyphList glyphList, FontCharStrings fontDescriptor, CidInfo cidInfo) {
        this.name = name;
        this.postScriptName = postScriptName;
        this.glyphNames = glyphNames;
        this.glyphCodes = glyphCodes;
        this.encoding = encoding;
        this.widths = widths;
        this.embeddedFlags = embeddedFlags;
        this.size = size;
        this.cmap = cmap;
        this.glyphList = glyphList;
        this.fontDescriptor = fontDescriptor;
        this.cidInfo = cidInfo;
        // The cache belongs to this instance, is keyed by the full code and never evicts entries.
        this.codeCache = new HashMap<>();
        this.subtype = postScriptName;
        this.charNames = glyphNames;
        this.unicode = glyphCodes;
        this.toUnicode = encoding instanceof CMap ? (CMap) encoding : null;
        this.hasWidthOverride = embeddedFlags;
        this.defaultWidth = size;
        this.trueTypeFont = cmap instanceof TrueTypeFont ? (TrueTypeFont) cmap : null;
        this.cffFont = glyphList instanceof CffFont ? (CffFont) glyphList : null;
        this.type1Font = fontDescriptor instanceof Type1Font ? (Type1Font) fontDescriptor : null;
        this.compositeFont = cidInfo instanceof CompositeFont ? (CompositeFont) cidInfo : null;
    }

    /**
     * Returns the default width from the available metrics if possible.
     * @return The default character width, or `null` if unavailable.
     */
    public Integer getDefaultWidth() {
        // Check if there is a CMAP, and return its default width if available
        if (cmap != null) {
            // A top-level cmap takes priority over the cmap inside cidInfo.
            return cmap.getWidth();
        }

        // If CidInfo exists, check for CMAP inside CidInfo
        if (cidInfo != null) {
            Cmap cidCmap = (Cmap) cidInfo.cmap;
            if (cidCmap != null) {
                return cidCmap.getWidth();
            }
        }

        // Check for parsed glyph list or font descriptor
        Object glyphSource = glyphList;

        // Sources are tried in the order glyphList, fontDescriptor, cidInfo.glyphList. Any one
        // being present yields the default width of 1000.
        if (glyphSource == null) {
            glyphSource = fontDescriptor;
            if (glyphSource == null && cidInfo != null) {
                glyphSource = (GlyphList) cidInfo.glyphList;
            }
        }

        // Default to 1000 units if any of these sources exists
        return glyphSource != null ? 1000 : null;
    }

    /**
     * Converts a character code to a Unicode value.
     * @param code The character code to convert.
     * @return The Unicode value, the mapped glyph code, or the low byte of the code.
     */
    public int toUnicode(int code) {
        // Step 1: Check if the code matches a character name
        int id = code & 0xFF;
        // Only the low byte indexes glyphNames and glyphCodes, so codes 0x141 and 0x41 resolve
        // identically. Both arrays need 256 entries, or a high low byte throws.
        String nameFromCode = glyphNames[id];

        // Step 2: If we have a character name, resolve it to Unicode
        if (nameFromCode != null) {
            // First, look the name up in the shared glyph name table
            Integer agl = (Integer) ((Map) GlyphNameTables.nameToCodeTable.getValue()).get(nameFromCode);
            // A hit in the shared name table wins over the uni/u name patterns below.
            if (agl != null) return agl;

            // Try to match Unicode pattern directly like "unixxxx"
            Integer unicodeValue = null;
            // Exactly four hex digits after "uni" are read and anything further is ignored, e.g.
            // "uni00410042" gives 0x41. Non-hex digits give null.
            if (KotlinTextHelpers.startsWith(nameFromCode, "uni", false) && nameFromCode.length() >= 7) {
                unicodeValue = KotlinTextHelpers.toIntOrNull(nameFromCode.substring(3, 7), 16);
            }
            // Try to match "uxxxx", "uxxxxx", or "uxxxxxx" patterns
            else if (KotlinTextHelpers.startsWith(nameFromCode, "u", false) && nameFromCode.length() >= 5 && nameFromCode.length() < 8) {
                // Names of length 5 to 7 parse everything after "u", e.g. "u1F600" gives 0x1F600.
                // "uni12" lands here too and fails to parse.
                unicodeValue = KotlinTextHelpers.toIntOrNull(nameFromCode.substring(1), 16);
            }

            // If a Unicode value was found, return it
            if (unicodeValue != null) return unicodeValue;

            // Fallback to glyphCodes array
            int fallbackCode = glyphCodes[id];
            // A glyphCodes entry of 0 counts as unmapped, so the low byte itself comes back, e.g.
            // code 0x141 gives 0x41.
            return (fallbackCode != 0) ? fallbackCode : id;

        } else {
            // Step 3: If no character name exists, fallback to mapped code
            int fallbackCode = glyphCodes[id];
            return (fallbackCode != 0) ? fallbackCode : id;
        }
    }

    /**
     * Gets the glyph index for the given character code.
     *
     * @param code The character code to retrieve the index for.
     * @return The glyph index, or 0 if none is found.
     */
    public int getGlyphIndex(int code) {
        // With CID info present the glyph index is always 0
        if (cidInfo != null) {
            // With CID info the result is 0 for every code and nothing is cached.
            return 0;
        } else {

            // Check the cache for a precomputed glyph index
            Integer glyphIndex = codeCache.computeIfAbsent(code, key -> {
                // The result, 0 included, is computed once per code and then served from
                // codeCache.
                int index = 0;

                // If a CMap is available, use it for lookup
                if (cmap != null) {
                    CmapSubtable subtable = cmap.subtable;
                    // Lookups go in order: Unicode value, low byte, then low byte in the 0xF000
                    // range (0x41 becomes 0xF041). The first nonzero result wins.
                    int unicode = toUnicode(code);
                    index = subtable.lookup.lookupGlyph(unicode);

                    // Fallback to code-based lookup
                    if (index == 0) {
                        index = subtable.lookup.lookupGlyph(code & 0xFF);
                    }

                    // Fallback to alternative code-based lookup
                    if (index == 0) {
                        index = subtable.lookup.lookupGlyph((code & 0xFF) | 0xF000);
                    }

                    // Use the low byte itself when it is a valid glyph id
                    if (index == 0 && !(1 > (code & 0xFF) || (code & 0xFF) >= cmap.maxp.numGlyphs)) {
                        index = code & 0xFF;
                    }
                } else if (glyphList != null) {
                    // If a glyph list is available, map the code to a glyph name and index
                    HashMap target = glyphList.nameToCode;
                    String glyphName = glyphNames[code & 0xFF];
                    Integer lookup = null;

                    if (glyphName != null) {
                        lookup = (Integer) target.get(glyphName);
                    }

                    // -1 marks a name miss so the fallbacks below run.
                    index = (lookup != null) ? lookup : -1;

                    if (index < 0) {
                        // Fallback: Attempt lookup by Unicode character
                        int unicode = toUnicode(code);
                        // Only printable ASCII has a name below. Control characters and 127 skip
                        // straight to the cid and uni names.
                        if (0 <= unicode && unicode < 0x80) {
                            String charName = null;
                            switch (unicode) {
                                case 32:
                                    charName = "space";
                                    break;
                                case 33:
                                    charName = "exclam";
                                    break;
                                case 34:
                                    charName = "quotedbl";
                                    break;
                                case 35:
                                    charName = "numbersign";
                                    break;
                                case 36:
                                    charName = "dollar";
                                    break;
                                case 37:
                                    charName = "percent";
                                    break;
                                case 38:
                                    charName = "ampersand";
                                    break;
                                case 39:
                                    charName = "quoteright";
                                    break;
                                case 40:
                                    charName = "parenleft";
                                    break;
                                case 41:
                                    charName = "parenright";
                                    break;
                                case 42:
                                    charName = "asterisk";
                                    break;
                                case 43:
                                    charName = "plus";
                                    break;
                                case 44:
                                    charName = "comma";
                                    break;
                                case 45:
                                    charName = "hyphen";
                                    break;
                                case 46:
                                    charName = "period";
                                    break;
                                case 47:
                                    charName = "slash";
                                    break;
                                case 48:
                                case 49:
                                case 50:
                                case 51:
                                case 52:
                                case 53:
                                case 54:
                                case 55:
                                case 56:
                                case 57:
                                    charName = new String[]{"zero", "one", "two", "three", "four", "five", "six", "seven",
                                            "eight", "nine"}[unicode - 48];
                                    break;
                                case 58:
                                    charName = "colon";
                                    break;
                                case 59:
                                    charName = "semicolon";
                                    break;
                                case 60:
                                    charName = "less";
                                    break;
                                case 61:
                                    charName = "equal";
                                    break;
                                case 62:
                                    charName = "greater";
                                    break;
                                case 63:
                                    charName = "question";
                                    break;
                                case 64:
                                    charName = "at";
                                    break;
                                case 65:
                                case 66:
                                case 67:
                                case 68:
                                case 69:
                                case 70:
                                case 71:
                                case 72:
                                case 73:
                                case 74:
                                case 75:
                                case 76:
                                case 77:
                                case 78:
                                case 79:
                                case 80:
                                case 81:
                                case 82:
                                case 83:
                                case 84:
                                case 85:
                                case 86:
                                case 87:
                                case 88:
                                case 89:
                                case 90:
                                    // Letters use themselves as the glyph name, e.g. 65 gives "A".
                                    charName = String.valueOf((char) unicode);
                                    break;
                                case 91:
                                    charName = "bracketleft";
                                    break;
                                case 92:
                                    charName = "backslash";
                                    break;
                                case 93:
                                    charName = "bracketright";
                                    break;
                                case 94:
                                    charName = "asciicircum";
                                    break;
                                case 95:
                                    charName = "underscore";
                                    break;
                                case 96:
                                    charName = "quoteleft";
                                    break;
                                case 97:
                                case 98:
                                case 99:
                                case 100:
                                case 101:
                                case 102:
                                case 103:
                                case 104:
                                case 105:
                                case 106:
                                case 107:
                                case 108:
                                case 109:
                                case 110:
                                case 111:
                                case 112:
                                case 113:
                                case 114:
                                case 115:
                                case 116:
                                case 117:
                                case 118:
                                case 119:
                                case 120:
                                case 121:
                                case 122:
                                    charName = String.valueOf((char) unicode);
                                    break;
                                case 123:
                                    charName = "braceleft";
                                    break;
                                case 124:
                                    charName = "bar";
                                    break;
                                case 125:
                                    charName = "braceright";
                                    break;
                                case 126:
                                    charName = "asciitilde";
                                    break;
                            }

                            if (charName != null) {
                                lookup = (Integer) target.get(charName);
                                if (lookup != null) {
                                    index = lookup;
                                    // Negative table values are clamped to 0, which means no
                                    // glyph.
                                    return index = (index >= (0) ? index : 0);

                                }
                            }
                        }

                        // Fallback: Attempt lookup by "cid" name
                        String cidName = "cid" + unicode;
                        // The cid name uses the decimal Unicode value, e.g. 65 gives "cid65".
                        Integer cidCode = (Integer) target.get(cidName);
                        if (cidCode != null) {
                            index = cidCode;
                        } else {
                            // Fallback: Attempt lookup by "uni" name
                            CharTest.checkRadix(16);
                            // Uppercasing with Locale.ROOT keeps the uni name independent of the
                            // default locale.
                            String hexCode = Integer.toString(unicode, 16).toUpperCase(Locale.ROOT);
                            cidName = "uni" + StringsKt.padStart(hexCode, 4);
                            cidCode = (Integer) target.get(cidName);
                            if (cidCode != null) {
                                index = cidCode;
                            }
                        }
                    }

                    // Cache and return the glyph index
                    return index = (index >= (0) ? index : 0);
                }

                // Without a cmap or glyph list the index stays 0
                return index;
            });

            // 0 is returned both for no glyph and for fonts with neither cmap nor glyph list.
            return glyphIndex;
        }
    }

    /** The glyph id of a code, under the name the content processor calls: getGlyphIndex. */
    public int cidOf(int code) {
        return getGlyphIndex(code);
    }

    /** The em size of the embedded program in font units, or null without one: getDefaultWidth. */
    public Integer unitsPerEm() {
        return getDefaultWidth();
    }
}
