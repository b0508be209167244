/*
 * Computes a new 256-entry code-to-glyph-name array each time compute runs: kind 22 yields the
 * Symbol table and any other kind the dingbats table. Symbol names come from two space-separated
 * lists laid over consecutive codes. Dingbats names come from Unicode values derived per code and
 * formatted by name. Codes given no name stay null.
 */
package unnamed;

/**
 * Builds one of the built-in font encodings on first use: kind 22 the Symbol encoding, kind 23
 * ZapfDingbats (its glyphs named by their Unicode dingbats, uniXXXX).
 */
public final class TableSupplier implements Computable {
    public final int kind;

    public TableSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return kind == 22 ? symbol() : dingbats();
    }

    private static String[] symbol() {
        String[] table = new String[256];
        // The 95 names fill codes 32 through 126 in order, so their order must not change.
        String names = "space exclam universal numbersign existential percent ampersand suchthat parenleft parenright asteriskmath plus "
                + "comma minus period slash zero one two three four five six seven eight nine colon semicolon less equal greater question "
                + "congruent Alpha Beta Chi Delta Epsilon Phi Gamma Eta Iota theta1 Kappa Lambda Mu Nu Omicron Pi Theta Rho Sigma Tau "
                + "Upsilon sigma1 Omega Xi Psi Zeta bracketleft therefore bracketright perpendicular underscore radicalex alpha beta chi "
                + "delta epsilon phi gamma eta iota phi1 kappa lambda mu nu omicron pi theta rho sigma tau upsilon omega1 omega xi psi "
                + "zeta braceleft bar braceright similar";
        String[] low = names.split(" ");
        for (int i = 0; i < low.length; i++) {
            table[32 + i] = low[i];
        }
        // Runs after the loop and replaces the name the list put at code 109, mu.
        table[109] = "uni03BC";
        String high = "Euro Upsilon1 minute lessequal fraction infinity florin club diamond heart spade arrowboth arrowleft arrowup "
                + "arrowright arrowdown degree plusminus second greaterequal multiply proportional partialdiff bullet divide notequal "
                + "equivalence approxequal ellipsis arrowvertex arrowhorizex carriagereturn aleph Ifraktur Rfraktur weierstrass "
                + "circlemultiply circleplus emptyset intersection union propersuperset reflexsuperset notsubset propersubset "
                + "reflexsubset element notelement angle gradient registerserif copyrightserif trademarkserif product radical dotmath "
                + "logicalnot logicaland logicalor arrowdblboth arrowdblleft arrowdblup arrowdblright arrowdbldown lozenge angleleft "
                + "registersans copyrightsans trademarksans summation parenlefttp parenleftex parenleftbt bracketlefttp bracketleftex "
                + "bracketleftbt bracelefttp braceleftmid braceleftbt braceex - angleright integral integraltp integralex integralbt "
                + "parenrighttp parenrightex parenrightbt bracketrighttp bracketrightex bracketrightbt bracerighttp bracerightmid "
                + "bracerightbt";
        // Names fill codes from 160 on. The '-' token at position 80 (code 240) only holds its
        // place and leaves that code null, and the last name lands on 254.
        String[] upper = high.split(" ");
        for (int i = 0; i < upper.length; i++) {
            if (!upper[i].equals("-")) {
                table[160 + i] = upper[i];
            }
        }
        return table;
    }

    private static String[] dingbats() {
        String[] table = new String[256];
        table[32] = "space";
        // Codes 0x21 to 0x7E map to 0x2700 + code - 0x20 except for the listed cases; for example,
        // 0x21 gives 0x2701, named uni2701, and 0x7E gives 0x275E.
        for (int code = 0x21; code <= 0x7e; code++) {
            int unicode;
            switch (code) {
                case 0x25: unicode = 0x260e; break;
                case 0x2a: unicode = 0x261b; break;
                case 0x2b: unicode = 0x261e; break;
                case 0x48: unicode = 0x2605; break;
                case 0x6c: unicode = 0x25cf; break;
                case 0x6e: unicode = 0x25a0; break;
                case 0x73: unicode = 0x25b2; break;
                case 0x74: unicode = 0x25bc; break;
                case 0x75: unicode = 0x25c6; break;
                case 0x77: unicode = 0x25d7; break;
                default: unicode = 0x2700 + code - 0x20; break;
            }
            table[code] = name(unicode);
        }
        // The high range is cut into runs by code, and each run either offsets from a base value
        // or reads a small array: 0xAC gives 0x2460, and 0xD8 gives 0x2798. Code 0xF0 is skipped
        // and stays null.
        for (int code = 0xa1; code <= 0xfe; code++) {
            int unicode;
            if (code <= 0xa7) {
                unicode = 0x2761 + code - 0xa1;
            } else if (code <= 0xab) {
                unicode = new int[]{0x2663, 0x2666, 0x2665, 0x2660}[code - 0xa8];
            } else if (code <= 0xb5) {
                unicode = 0x2460 + code - 0xac;
            } else if (code <= 0xd4) {
                unicode = 0x2776 + code - 0xb6;
            } else if (code <= 0xd7) {
                unicode = new int[]{0x2192, 0x2194, 0x2195}[code - 0xd5];
            } else if (code == 0xf0) {
                continue;
            } else {
                // Covers 0xD8 to 0xFE except 0xF0; for example, 0xFE gives 0x2798 + 0x26 = 0x27BE.
                unicode = 0x2798 + code - 0xd8;
            }
            table[code] = name(unicode);
        }
        return table;
    }

    private static String name(int unicode) {
        // Upper-cases the hex digits in the root locale, so the name never depends on the device
        // language. Every value produced here is at least 0x2192, so the hex already has four
        // digits and padStart leaves it unchanged.
        return "uni" + StringsKt.padStart(Integer.toHexString(unicode).toUpperCase(java.util.Locale.ROOT), 4);
    }
}
