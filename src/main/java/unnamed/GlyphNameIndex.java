/*
 * Maps glyph names to Unicode code points through a HashMap built once on demand, and reads code
 * points from the name itself when the map has no entry. The map's get looks up the stored pairs
 * first and, on a miss for a String key, calls codeFromName. codeFromName handles suffixed names
 * by looking their base up through that same map, so a base may itself be a stored name or a uXXXX
 * form. The stored pairs come from the NAMES string followed by the single ASCII letters.
 */
package unnamed;

import java.util.HashMap;

/**
 * Glyph names to Unicode code points: the names of the standard Latin, Symbol and expert
 * character sets, and the uniXXXX / uXXXX[XX] forms, which get() reads directly.
 */
public final class GlyphNameIndex {
    /**
     * Only static members are used, so no instance is made.
     */
    private GlyphNameIndex() {
    }

    /** The table, built on first use. */
    public static final LazyValue NAME_TO_CODE = new LazyValue(GlyphNameIndex::build);

    /**
     * Space-separated pairs: a glyph name, then its code point in hexadecimal without a prefix, so
     * "space 20" maps space to 32 and "quoteright 2019" to 8217. Scedilla is listed twice; its
     * later pair overwrites the earlier one with the same value. Edits must keep exactly one space
     * between tokens, since build splits on single spaces and an empty token would misalign the
     * later pairs or make parseInt throw.
     */
    private static final String NAMES =
            "space 20 exclam 21 quotedbl 22 numbersign 23 dollar 24 percent 25 ampersand 26 quotesingle 27 quoteright 2019 parenleft 28 "
            + "parenright 29 asterisk 2a plus 2b comma 2c hyphen 2d period 2e slash 2f zero 30 one 31 two 32 three 33 four 34 five 35 six 36 "
            + "seven 37 eight 38 nine 39 colon 3a semicolon 3b less 3c equal 3d greater 3e question 3f at 40 bracketleft 5b backslash 5c "
            + "bracketright 5d asciicircum 5e underscore 5f grave 60 quoteleft 2018 braceleft 7b bar 7c braceright 7d asciitilde 7e "
            + "exclamdown a1 cent a2 sterling a3 fraction 2044 yen a5 florin 192 section a7 currency a4 quotedblleft 201c guillemotleft ab "
            + "guilsinglleft 2039 guilsinglright 203a fi fb01 fl fb02 ff fb00 ffi fb03 ffl fb04 endash 2013 dagger 2020 daggerdbl 2021 "
            + "periodcentered b7 paragraph b6 bullet 2022 quotesinglbase 201a quotedblbase 201e quotedblright 201d guillemotright bb "
            + "ellipsis 2026 perthousand 2030 questiondown bf acute b4 circumflex 2c6 tilde 2dc macron af breve 2d8 dotaccent 2d9 "
            + "dieresis a8 ring 2da cedilla b8 hungarumlaut 2dd ogonek 2db caron 2c7 emdash 2014 AE c6 ordfeminine aa Lslash 141 "
            + "Oslash d8 OE 152 ordmasculine ba ae e6 dotlessi 131 lslash 142 oslash f8 oe 153 germandbls df onesuperior b9 "
            + "logicalnot ac mu b5 trademark 2122 Eth d0 onehalf bd plusminus b1 Thorn de onequarter bc divide f7 brokenbar a6 "
            + "degree b0 thorn fe threequarters be twosuperior b2 registered ae minus 2212 eth f0 multiply d7 threesuperior b3 "
            + "copyright a9 Aacute c1 Acircumflex c2 Adieresis c4 Agrave c0 Aring c5 Atilde c3 Ccedilla c7 Eacute c9 Ecircumflex ca "
            + "Edieresis cb Egrave c8 Iacute cd Icircumflex ce Idieresis cf Igrave cc Ntilde d1 Oacute d3 Ocircumflex d4 Odieresis d6 "
            + "Ograve d2 Otilde d5 Scaron 160 Uacute da Ucircumflex db Udieresis dc Ugrave d9 Yacute dd Ydieresis 178 Zcaron 17d "
            + "aacute e1 acircumflex e2 adieresis e4 agrave e0 aring e5 atilde e3 ccedilla e7 eacute e9 ecircumflex ea edieresis eb "
            + "egrave e8 iacute ed icircumflex ee idieresis ef igrave ec ntilde f1 oacute f3 ocircumflex f4 odieresis f6 ograve f2 "
            + "otilde f5 scaron 161 uacute fa ucircumflex fb udieresis fc ugrave f9 yacute fd ydieresis ff zcaron 17e Euro 20ac "
            + "nbspace a0 sfthyphen ad notequal 2260 infinity 221e lessequal 2264 greaterequal 2265 partialdiff 2202 summation 2211 "
            + "product 220f pi 3c0 integral 222b Omega 3a9 radical 221a approxequal 2248 Delta 394 lozenge 25ca apple f8ff "
            + "dotlessj 237 Abreve 102 abreve 103 Aogonek 104 aogonek 105 Cacute 106 cacute 107 Ccaron 10c ccaron 10d Dcaron 10e "
            + "dcaron 10f Dcroat 110 dcroat 111 Eogonek 118 eogonek 119 Ecaron 11a ecaron 11b Gbreve 11e gbreve 11f Idotaccent 130 "
            + "Lacute 139 lacute 13a Lcaron 13d lcaron 13e Nacute 143 nacute 144 Ncaron 147 ncaron 148 Ohungarumlaut 150 "
            + "ohungarumlaut 151 Racute 154 racute 155 Rcaron 158 rcaron 159 Sacute 15a sacute 15b Scedilla 15e scedilla 15f "
            + "Tcedilla 162 tcedilla 163 Tcaron 164 tcaron 165 Uring 16e uring 16f Uhungarumlaut 170 uhungarumlaut 171 Zacute 179 "
            + "zacute 17a Zdotaccent 17b zdotaccent 17c Amacron 100 amacron 101 Emacron 112 emacron 113 Imacron 12a imacron 12b "
            + "Omacron 14c omacron 14d Umacron 16a umacron 16b Uogonek 172 uogonek 173 Iogonek 12e iogonek 12f Edotaccent 116 "
            + "edotaccent 117 Gcommaaccent 122 gcommaaccent 123 Kcommaaccent 136 kcommaaccent 137 Lcommaaccent 13b lcommaaccent 13c "
            + "Ncommaaccent 145 ncommaaccent 146 Rcommaaccent 156 rcommaaccent 157 Scommaaccent 218 scommaaccent 219 "
            + "Tcommaaccent 21a tcommaaccent 21b commaaccent f6c3 onedotenleader 2024 twodotenleader 2025 figuredash 2012 "
            + "quotereversed 201b minute 2032 second 2033 arrowleft 2190 arrowup 2191 arrowright 2192 arrowdown 2193 arrowboth 2194 "
            + "universal 2200 existential 2203 suchthat 220b asteriskmath 2217 congruent 2245 therefore 2234 perpendicular 22a5 "
            + "similar 223c proportional 221d equivalence 2261 emptyset 2205 intersection 2229 union 222a propersuperset 2283 "
            + "reflexsuperset 2287 notsubset 2284 propersubset 2282 reflexsubset 2286 element 2208 notelement 2209 angle 2220 "
            + "gradient 2207 dotmath 22c5 logicaland 2227 logicalor 2228 arrowdblboth 21d4 arrowdblleft 21d0 arrowdblup 21d1 "
            + "arrowdblright 21d2 arrowdbldown 21d3 angleleft 2329 angleright 232a integraltp 2320 integralbt 2321 aleph 2135 "
            + "Ifraktur 2111 Rfraktur 211c weierstrass 2118 circlemultiply 2297 circleplus 2295 carriagereturn 21b5 club 2663 "
            + "diamond 2666 heart 2665 spade 2660 Alpha 391 Beta 392 Chi 3a7 Epsilon 395 Phi 3a6 Gamma 393 Eta 397 Iota 399 "
            + "theta1 3d1 Kappa 39a Lambda 39b Mu 39c Nu 39d Omicron 39f Pi 3a0 Theta 398 Rho 3a1 Sigma 3a3 Tau 3a4 Upsilon 3a5 "
            + "sigma1 3c2 Xi 39e Psi 3a8 Zeta 396 alpha 3b1 beta 3b2 chi 3c7 delta 3b4 epsilon 3b5 phi 3c6 gamma 3b3 eta 3b7 "
            + "iota 3b9 phi1 3d5 kappa 3ba lambda 3bb nu 3bd omicron 3bf theta 3b8 rho 3c1 sigma 3c3 tau 3c4 upsilon 3c5 "
            + "omega1 3d6 omega 3c9 xi 3be psi 3c8 zeta 3b6 Upsilon1 3d2 radicalex f8e5 arrowvertex f8e6 arrowhorizex f8e7 "
            + "registerserif f6da copyrightserif f6d9 trademarkserif f6db registersans f8e8 copyrightsans f8e9 trademarksans f8ea "
            + "parenlefttp f8eb parenleftex f8ec parenleftbt f8ed bracketlefttp f8ee bracketleftex f8ef bracketleftbt f8f0 "
            + "bracelefttp f8f1 braceleftmid f8f2 braceleftbt f8f3 braceex f8f4 integralex f8f5 parenrighttp f8f6 parenrightex f8f7 "
            + "parenrightbt f8f8 bracketrighttp f8f9 bracketrightex f8fa bracketrightbt f8fb bracerighttp f8fc bracerightmid f8fd "
            + "bracerightbt f8fe onethird 2153 twothirds 2154 oneeighth 215b threeeighths 215c fiveeighths 215d seveneighths 215e "
            + "zerosuperior 2070 foursuperior 2074 fivesuperior 2075 sixsuperior 2076 sevensuperior 2077 eightsuperior 2078 "
            + "ninesuperior 2079 zeroinferior 2080 oneinferior 2081 twoinferior 2082 threeinferior 2083 fourinferior 2084 "
            + "fiveinferior 2085 sixinferior 2086 seveninferior 2087 eightinferior 2088 nineinferior 2089 colonmonetary 20a1 "
            + "rupiah 20a8 afii61352 2116 estimated 212e house 2302 openbullet 25e6 filledbox 25a0 filledrect 25ac triagup 25b2 "
            + "triagdn 25bc triagrt 25ba triaglf 25c4 circle 25cb invbullet 25d8 invcircle 25d9 smileface 263a invsmileface 263b "
            + "sun 263c female 2640 male 2642 musicalnote 266a musicalnotedbl 266b dkshade 2593 ltshade 2591 shade 2592 block 2588 "
            + "lfblock 258c rtblock 2590 upblock 2580 dnblock 2584 Scedilla 15e overline 203e";

    /**
     * The factory given to LazyValue for NAME_TO_CODE.
     */
    private static HashMap build() {
        // Lookups of uniXXXX / uXXXX names that are not in the table are read from the name.
        HashMap table = new HashMap<Object, Object>() {
            // Only get is overridden: containsKey and the other HashMap methods see just the
            // stored pairs, so get can find a uniXXXX name that containsKey reports as absent.
            @Override
            public Object get(Object key) {
                Object found = super.get(key);
                // A stored value is returned as it is, and a non-String key never reaches
                // codeFromName, which takes a String.
                if (found != null || !(key instanceof String)) {
                    return found;
                }
                // A parsed result is not stored, so each miss parses again: get("uni20AC") returns
                // 0x20AC = 8364.
                return codeFromName((String) key);
            }
        };
        String[] parts = NAMES.split(" ");
        // Steps two tokens at a time; the i + 1 bound drops a last token that has no code instead
        // of indexing past the end.
        for (int i = 0; i + 1 < parts.length; i += 2) {
            // Radix 16, so "fb01" becomes 64257.
            table.put(parts[i], Integer.parseInt(parts[i + 1], 16));
        }
        // Each ASCII letter is its own name: 'A' maps to 65 and, with lower case 32 above in
        // ASCII, 'a' maps to 97. These puts run after the NAMES pairs, so they would override a
        // same-named pair.
        for (char c = 'A'; c <= 'Z'; c++) {
            table.put(String.valueOf(c), (int) c);
            // Both puts box an int, so every value in the map is an Integer, which the cast in
            // codeFromName relies on.
            table.put(String.valueOf((char) (c + 32)), c + 32);
        }
        return table;
    }

    /**
     * uniXXXX (four hex digits, the first four of a longer sequence), uXXXX to uXXXXXX, and a name
     * with a suffix (a.sc, f_i) read by its part before the first period; null for anything else.
     */
    public static Integer codeFromName(String name) {
        // Reads only the four digits after "uni": uni00410301 gives 0x41 and ignores the rest.
        if (name.startsWith("uni") && name.length() >= 7) {
            Integer value = KotlinTextHelpers.toIntOrNull(name.substring(3, 7), 16);
            // Values from D800 to DFFF are surrogates, not code points on their own, and give
            // null.
            if (value != null && (value < 0xd800 || value > 0xdfff)) {
                return value;
            }
            // Any name of seven or more characters starting with uni ends here, so unicorn.alt
            // gives null without trying the suffix rule.
            return null;
        }
        // Five to seven characters means four to six hex digits: u1F600 gives 128512, and u110000
        // fails the 0x10FFFF bound. A short name such as uni12 lands here and fails, since "ni12"
        // is not hex.
        if (name.startsWith("u") && name.length() >= 5 && name.length() <= 7) {
            Integer value = KotlinTextHelpers.toIntOrNull(name.substring(1), 16);
            if (value != null && value <= 0x10ffff && (value < 0xd800 || value > 0xdfff)) {
                return value;
            }
            return null;
        }
        int dot = name.indexOf('.');
        // A dot at position 0 is excluded, so .notdef gives null, as does f_i, which has no dot.
        if (dot > 0) {
            // The base is looked up through the map's own get, so it may be stored or parsed: a.sc
            // gives 97, and u1F600.alt, too long for the u branch, gives 128512. The base holds no
            // dot, so this lookup goes at most one level deeper.
            Object base = ((java.util.Map) NAME_TO_CODE.getValue()).get(name.substring(0, dot));
            return (Integer) base;
        }
        return null;
    }
}
