/*
 * Builds the three standard 256-entry code-to-glyph-name tables once, when the class loads, by
 * pairing lists of codes with space-separated name strings. It picks among them by encoding name,
 * or by font name and subtype. fallbackFont joins StandardEncoding with the glyph-name-to-Unicode
 * map and the Helvetica widths, giving a font that needs no embedded program.
 */
package unnamed;

/**
 * The standard simple-font encodings (code to glyph name) and the font used when a font resource
 * is unusable.
 */
public final class FontDefaults {
    private FontDefaults() {
    }

    /**
     * Pairs the i-th code with the i-th name, so codes and names must be in the same order and the
     * string needs at least as many names as there are codes; codes left out stay null.
     */
    private static String[] table(int[] codes, String names) {
        String[] result = new String[256];
        // Splits on a single space, so a doubled space would give an empty name and shift every
        // later name onto the wrong code.
        String[] parts = names.split(" ");
        for (int i = 0; i < codes.length; i++) {
            result[codes[i]] = parts[i];
        }
        return result;
    }

    /**
     * Both ends are included: range(32, 126) gives the 95 codes 32 through 126.
     */
    private static int[] range(int from, int to) {
        int[] result = new int[to - from + 1];
        for (int i = 0; i < result.length; i++) {
            result[i] = from + i;
        }
        return result;
    }

    /**
     * Joins the code lists in argument order, which is the order the name strings must follow.
     */
    private static int[] concat(int[]... parts) {
        int length = 0;
        for (int[] part : parts) {
            length += part.length;
        }
        int[] result = new int[length];
        int position = 0;
        for (int[] part : parts) {
            System.arraycopy(part, 0, result, position, part.length);
            position += part.length;
        }
        return result;
    }

    /**
     * The 95 names of codes 32 to 126 in code order; QUOTE is at code 39 and GRAVE at code 96, the
     * two codes whose glyph names differ between the encodings.
     */
    private static final String ASCII_NAMES = "space exclam quotedbl numbersign dollar percent ampersand QUOTE parenleft parenright asterisk plus "
            + "comma hyphen period slash zero one two three four five six seven eight nine colon semicolon less equal greater question at "
            + "A B C D E F G H I J K L M N O P Q R S T U V W X Y Z bracketleft backslash bracketright asciicircum underscore GRAVE "
            + "a b c d e f g h i j k l m n o p q r s t u v w x y z braceleft bar braceright asciitilde";

    /**
     * StandardEncoding fills in quoteright and quoteleft, WinAnsi and MacRoman quotesingle and
     * grave; replace is case-sensitive, so lower-case words such as quotedbl are untouched.
     */
    private static String ascii(String quote, String grave) {
        return ASCII_NAMES.replace("QUOTE", quote).replace("GRAVE", grave);
    }

    /** Adobe StandardEncoding (the built-in encoding of the Latin Type 1 fonts). */
    public static final String[] STANDARD = table(concat(range(32, 126), range(161, 175), range(177, 180), range(182, 189), new int[]{191},
            range(193, 200), new int[]{202, 203, 205, 206, 207, 208, 225, 227, 232, 233, 234, 235, 241, 245, 248, 249, 250, 251}),
            ascii("quoteright", "quoteleft") + " exclamdown cent sterling fraction yen florin section currency quotesingle quotedblleft "
            + "guillemotleft guilsinglleft guilsinglright fi fl endash dagger daggerdbl periodcentered paragraph bullet quotesinglbase "
            + "quotedblbase quotedblright guillemotright ellipsis perthousand questiondown grave acute circumflex tilde macron breve "
            + "dotaccent dieresis ring cedilla hungarumlaut ogonek caron emdash AE ordfeminine Lslash Oslash OE ordmasculine ae "
            + "dotlessi lslash oslash oe germandbls");

    /** WinAnsiEncoding (Windows code page 1252). */
    public static final String[] WIN_ANSI = table(concat(range(32, 126), new int[]{128}, range(130, 140), new int[]{142}, range(145, 156),
            range(158, 255)),
            ascii("quotesingle", "grave") + " Euro quotesinglbase florin quotedblbase ellipsis dagger daggerdbl circumflex perthousand "
            + "Scaron guilsinglleft OE Zcaron quoteleft quoteright quotedblleft quotedblright bullet endash emdash tilde trademark "
            + "scaron guilsinglright oe zcaron Ydieresis space exclamdown cent sterling currency yen brokenbar section dieresis "
            + "copyright ordfeminine guillemotleft logicalnot hyphen registered macron degree plusminus twosuperior threesuperior "
            + "acute mu paragraph periodcentered cedilla onesuperior ordmasculine guillemotright onequarter onehalf threequarters "
            + "questiondown Agrave Aacute Acircumflex Atilde Adieresis Aring AE Ccedilla Egrave Eacute Ecircumflex Edieresis Igrave "
            + "Iacute Icircumflex Idieresis Eth Ntilde Ograve Oacute Ocircumflex Otilde Odieresis multiply Oslash Ugrave Uacute "
            + "Ucircumflex Udieresis Yacute Thorn germandbls agrave aacute acircumflex atilde adieresis aring ae ccedilla egrave "
            + "eacute ecircumflex edieresis igrave iacute icircumflex idieresis eth ntilde ograve oacute ocircumflex otilde odieresis "
            + "divide oslash ugrave uacute ucircumflex udieresis yacute thorn ydieresis");

    /** MacRomanEncoding (Mac OS Roman). */
    public static final String[] MAC_ROMAN = table(concat(range(32, 126), range(128, 255)),
            ascii("quotesingle", "grave") + " Adieresis Aring Ccedilla Eacute Ntilde Odieresis Udieresis aacute agrave acircumflex "
            + "adieresis atilde aring ccedilla eacute egrave ecircumflex edieresis iacute igrave icircumflex idieresis ntilde oacute "
            + "ograve ocircumflex odieresis otilde uacute ugrave ucircumflex udieresis dagger degree cent sterling section bullet "
            + "paragraph germandbls registered copyright trademark acute dieresis notequal AE Oslash infinity plusminus lessequal "
            + "greaterequal yen mu partialdiff summation product pi integral ordfeminine ordmasculine Omega ae oslash questiondown "
            + "exclamdown logicalnot radical florin approxequal Delta guillemotleft guillemotright ellipsis space Agrave Atilde "
            + "Otilde OE oe endash emdash quotedblleft quotedblright quoteleft quoteright divide lozenge ydieresis Ydieresis fraction "
            + "currency guilsinglleft guilsinglright fi fl daggerdbl periodcentered quotesinglbase quotedblbase perthousand "
            + "Acircumflex Ecircumflex Aacute Edieresis Egrave Iacute Icircumflex Idieresis Igrave Oacute Ocircumflex apple Ograve "
            + "Uacute Ucircumflex Ugrave dotlessi circumflex tilde macron breve dotaccent ring cedilla hungarumlaut ogonek caron");

    /** The table of an Encoding or BaseEncoding name, or null for another name. */
    public static String[] encodingByName(String name) {
        // A switch on a String throws NullPointerException for a null name, so callers must pass a
        // name.
        switch (name) {
            case "StandardEncoding":
                return STANDARD;
            case "WinAnsiEncoding":
                return WIN_ANSI;
            case "MacRomanEncoding":
            case "MacExpertEncoding":
                return MAC_ROMAN;
            default:
                return null;
        }
    }

    /**
     * The encoding of a font without a usable Encoding: Symbol and ZapfDingbats have their own;
     * TrueType fonts and nonsymbolic fonts other than Type 1 read as WinAnsi; the rest (Type 1 fonts)
     * use StandardEncoding.
     */
    public static String[] defaultEncodingFor(int flags, String postScriptName, String subtype) {
        // Checked before the subtype, so a font named, for example, SymbolMT gets the Symbol table
        // even when its subtype is TrueType.
        if (postScriptName.startsWith("Symbol")) {
            return (String[]) FontEncoding.SYMBOLIC_TABLE.getValue();
        }
        // Matches Dingbats anywhere in the name, so ZapfDingbats also matches with a subset prefix
        // in front.
        if (postScriptName.contains("Dingbats")) {
            return (String[]) FontEncoding.ZAPF_TABLE.getValue();
        }
        if ("TrueType".equals(subtype)) {
            return WIN_ANSI;
        }
        // Every subtype other than TrueType ends here, Type1 and Type3 alike.
        return STANDARD;
    }

    /** Helvetica with StandardEncoding, its standard widths and no embedded program. */
    public static FontEncoding fallbackFont() {
        String[] names = STANDARD;
        int[] unicode = new int[256];
        int[] widths = new int[256];
        boolean[] hasWidth = new boolean[256];
        // Both maps are looked up by glyph name, the same names the STANDARD table holds.
        java.util.Map table = (java.util.Map) GlyphNameIndex.NAME_TO_CODE.getValue();
        java.util.Map metrics = (java.util.Map) ((LazyValue) StandardFontWidths.fontWidths.get("Helvetica")).getValue();
        for (int code = 0; code < 256; code++) {
            if (names[code] != null) {
                Integer value = (Integer) table.get(names[code]);
                // A name missing from the glyph-name map gives Unicode 0 for that code.
                unicode[code] = value != null ? value : 0;
                Integer width = (Integer) metrics.get(names[code]);
                if (width != null) {
                    widths[code] = width;
                    // hasWidth marks the codes that got a Helvetica width, so a missing width can
                    // be told apart from a real width of 0.
                    hasWidth[code] = true;
                }
            }
        }
        // All arrays stay indexed by codes 0 to 255; a code with no name keeps a null name,
        // Unicode 0 and no width.
        return new FontEncoding("Helvetica", "Type1", names, unicode, null, widths, hasWidth, 500, null, null, null, null);
    }
}
