/*
 * Holds the parsed pieces of one CFF font and turns ids into outlines on request. CffParser builds
 * it, and glyphPath picks the charstring, resolves the local subroutine list through fdSelect,
 * runs CharStringInterpreter over it and keeps the built path in a per-glyph cache shared by all
 * callers under one lock. The name map given to the constructor answers both CID lookups, under
 * "cidN" keys, and plain glyph-name lookups in gidForName. STANDARD_STRINGS is shared with
 * CffParser, which serves SIDs below its length from it.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * An embedded CFF program: the charstrings by glyph id, the global subroutines, the local
 * subroutines of each font dict (one for a name-keyed font), FDSelect (glyph to font dict, empty
 * for a name-keyed font), the charset as names to glyph ids ("cidN" names in a CID-keyed font) and
 * the Private DICT widths. Outlines are decoded on demand with CharStringInterpreter.
 */
public final class CffFont extends GlyphList {
    /**
     * Charstring bytes indexed by glyph id; its size bounds every id glyphPath accepts.
     */
    public final List charStrings;
    public final List globalSubrs;
    /**
     * One subroutine list per font dict, indexed by the fdSelect value; for a name-keyed font
     * CffParser puts in a single entry that every glyph uses.
     */
    public final List localSubrs;
    /**
     * Font dict index per glyph id; an empty array is what marks the font as name-keyed.
     */
    public final int[] fdSelect;
    public final double defaultWidthX;
    public final double nominalWidthX;
    /**
     * Built outlines by glyph id, filled lazily by glyphPath and guarded by synchronizing on the
     * map itself.
     */
    private final HashMap<Integer, PathData> outlines = new HashMap<>();

    public CffFont(List charStrings, List globalSubrs, List localSubrs, int[] fdSelect, HashMap nameToGid, double defaultWidthX,
            double nominalWidthX) {
        super(nameToGid);
        this.charStrings = charStrings;
        this.globalSubrs = globalSubrs;
        this.localSubrs = localSubrs;
        this.fdSelect = fdSelect;
        this.defaultWidthX = defaultWidthX;
        this.nominalWidthX = nominalWidthX;
    }

    /**
     * True when fdSelect is non-empty; CffParser sizes it to the glyph count in a CID-keyed font,
     * so a CID-keyed font with no charstrings reads as name-keyed.
     */
    public boolean isCidKeyed() {
        return fdSelect.length > 0;
    }

    /**
     * The outline of a glyph in font units (1000 per em). In a CID-keyed font id is a CID, found
     * through the charset; otherwise it is the glyph id. Null for a glyph the font lacks.
     */
    public PathData glyphPath(int id) {
        int gid = id;
        // CIDs are not glyph ids: the charset stored CID n under the key "cidN", so CID 1234 is
        // found as "cid1234", which might map to glyph 57.
        if (isCidKeyed()) {
            Integer mapped = (Integer) nameToCode.get("cid" + id);
            if (mapped == null) {
                return null;
            }
            gid = mapped;
        }
        // Rejects ids outside the CharStrings INDEX, negative ones included, before any list
        // access.
        if (gid < 0 || gid >= charStrings.size()) {
            return null;
        }
        // The whole build runs while holding the lock, so concurrent callers wait rather than
        // interpret the same glyph twice.
        synchronized (outlines) {
            PathData cached = outlines.get(gid);
            if (cached == null) {
                // Glyphs beyond fdSelect, which is every glyph of a name-keyed font, use font dict
                // 0, and a font dict with no subroutine list gets an empty one. For example
                // fdSelect[57] = 2 takes localSubrs.get(2).
                int fd = gid < fdSelect.length ? fdSelect[gid] : 0;
                List subrs = fd < localSubrs.size() ? (List) localSubrs.get(fd) : java.util.Collections.emptyList();
                byte[] code = (byte[]) charStrings.get(gid);
                CharStringInterpreter interpreter = new CharStringInterpreter(code, subrs, globalSubrs, defaultWidthX, nominalWidthX);
                // The interpreter accumulates the outline in its path builder; build() then yields
                // the PathData that is cached and returned.
                interpreter.execute(code);
                cached = interpreter.path.build();
                outlines.put(gid, cached);
            }
            return cached;
        }
    }

    /** The glyph id of a glyph name, or null. */
    public Integer gidForName(String name) {
        // Looks the name up in the same map glyphPath uses for CIDs, so in a CID-keyed font only
        // ".notdef" and "cidN" names resolve.
        return (Integer) nameToCode.get(name);
    }

    /** The CFF standard strings, SIDs 0 to 390. */
    public static final String[] STANDARD_STRINGS = (".notdef space exclam quotedbl numbersign dollar percent ampersand quoteright parenleft "
            + "parenright asterisk plus comma hyphen period slash zero one two three four five six seven eight nine colon semicolon less "
            + "equal greater question at A B C D E F G H I J K L M N O P Q R S T U V W X Y Z bracketleft backslash bracketright "
            + "asciicircum underscore quoteleft a b c d e f g h i j k l m n o p q r s t u v w x y z braceleft bar braceright asciitilde "
            + "exclamdown cent sterling fraction yen florin section currency quotesingle quotedblleft guillemotleft guilsinglleft "
            + "guilsinglright fi fl endash dagger daggerdbl periodcentered paragraph bullet quotesinglbase quotedblbase quotedblright "
            + "guillemotright ellipsis perthousand questiondown grave acute circumflex tilde macron breve dotaccent dieresis ring cedilla "
            + "hungarumlaut ogonek caron emdash AE ordfeminine Lslash Oslash OE ordmasculine ae dotlessi lslash oslash oe germandbls "
            + "onesuperior logicalnot mu trademark Eth onehalf plusminus Thorn onequarter divide brokenbar degree thorn threequarters "
            + "twosuperior registered minus eth multiply threesuperior copyright Aacute Acircumflex Adieresis Agrave Aring Atilde "
            + "Ccedilla Eacute Ecircumflex Edieresis Egrave Iacute Icircumflex Idieresis Igrave Ntilde Oacute Ocircumflex Odieresis "
            + "Ograve Otilde Scaron Uacute Ucircumflex Udieresis Ugrave Yacute Ydieresis Zcaron aacute acircumflex adieresis agrave "
            + "aring atilde ccedilla eacute ecircumflex edieresis egrave iacute icircumflex idieresis igrave ntilde oacute ocircumflex "
            + "odieresis ograve otilde scaron uacute ucircumflex udieresis ugrave yacute ydieresis zcaron exclamsmall Hungarumlautsmall "
            + "dollaroldstyle dollarsuperior ampersandsmall Acutesmall parenleftsuperior parenrightsuperior twodotenleader "
            + "onedotenleader zerooldstyle oneoldstyle twooldstyle threeoldstyle fouroldstyle fiveoldstyle sixoldstyle sevenoldstyle "
            + "eightoldstyle nineoldstyle commasuperior threequartersemdash periodsuperior questionsmall asuperior bsuperior "
            + "centsuperior dsuperior esuperior isuperior lsuperior msuperior nsuperior osuperior rsuperior ssuperior tsuperior ff ffi "
            + "ffl parenleftinferior parenrightinferior Circumflexsmall hyphensuperior Gravesmall Asmall Bsmall Csmall Dsmall Esmall "
            + "Fsmall Gsmall Hsmall Ismall Jsmall Ksmall Lsmall Msmall Nsmall Osmall Psmall Qsmall Rsmall Ssmall Tsmall Usmall Vsmall "
            + "Wsmall Xsmall Ysmall Zsmall colonmonetary onefitted rupiah Tildesmall exclamdownsmall centoldstyle Lslashsmall "
            + "Scaronsmall Zcaronsmall Dieresissmall Brevesmall Caronsmall Dotaccentsmall Macronsmall figuredash hypheninferior "
            + "Ogoneksmall Ringsmall Cedillasmall questiondownsmall oneeighth threeeighths fiveeighths seveneighths onethird twothirds "
            + "zerosuperior foursuperior fivesuperior sixsuperior sevensuperior eightsuperior ninesuperior zeroinferior oneinferior "
            + "twoinferior threeinferior fourinferior fiveinferior sixinferior seveninferior eightinferior nineinferior centinferior "
            + "dollarinferior periodinferior commainferior Agravesmall Aacutesmall Acircumflexsmall Atildesmall Adieresissmall "
            + "Aringsmall AEsmall Ccedillasmall Egravesmall Eacutesmall Ecircumflexsmall Edieresissmall Igravesmall Iacutesmall "
            + "Icircumflexsmall Idieresissmall Ethsmall Ntildesmall Ogravesmall Oacutesmall Ocircumflexsmall Otildesmall "
            + "Odieresissmall OEsmall Oslashsmall Ugravesmall Uacutesmall Ucircumflexsmall Udieresissmall Yacutesmall Thornsmall "
            + "Ydieresissmall 001.000 001.001 001.002 001.003 Black Bold Book Light Medium Regular Roman Semibold").split(" ");
}
