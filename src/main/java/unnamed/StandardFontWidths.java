/*
 * Supplies glyph widths for fonts named by a standard BaseFont. build runs once when the class
 * loads and maps each accepted font name to a LazyValue whose computation yields a
 * glyph-name-to-width map. Helvetica-like and Times-like names get a map parsed from a name/width
 * string, and Courier-like names get a map giving 600 to every name of three encodings. All
 * aliases of one family share one LazyValue instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Glyph widths (thousandths of an em) of standard fonts that a PDF may use without Widths, keyed
 * by BaseFont and built on first use. Covered: the Courier family (every glyph 600), Helvetica
 * and Arial (regular and oblique) and Times-Roman, for the ASCII glyphs.
 */
public final class StandardFontWidths {
    private StandardFontWidths() {
    }

    /**
     * Alternating glyph-name and width tokens separated by single spaces; table reads them in
     * pairs, so a glyph name must never contain a space.
     */
    private static final String HELVETICA = "space 278 exclam 278 quotedbl 355 numbersign 556 dollar 556 percent 889 ampersand 667 "
            + "quoteright 222 quotesingle 191 parenleft 333 parenright 333 asterisk 389 plus 584 comma 278 hyphen 333 period 278 slash 278 "
            + "zero 556 one 556 two 556 three 556 four 556 five 556 six 556 seven 556 eight 556 nine 556 colon 278 semicolon 278 less 584 "
            + "equal 584 greater 584 question 556 at 1015 A 667 B 667 C 722 D 722 E 667 F 611 G 778 H 722 I 278 J 500 K 667 L 556 M 833 "
            + "N 722 O 778 P 667 Q 778 R 722 S 667 T 611 U 722 V 667 W 944 X 667 Y 667 Z 611 bracketleft 278 backslash 278 "
            + "bracketright 278 asciicircum 469 underscore 556 quoteleft 222 grave 333 a 556 b 556 c 500 d 556 e 556 f 278 g 556 h 556 "
            + "i 222 j 222 k 500 l 222 m 833 n 556 o 556 p 556 q 556 r 333 s 500 t 278 u 556 v 500 w 722 x 500 y 500 z 500 braceleft 334 "
            + "bar 260 braceright 334 asciitilde 584 bullet 350 endash 556 emdash 1000 quotedblleft 333 quotedblright 333 ellipsis 1000";

    private static final String TIMES = "space 250 exclam 333 quotedbl 408 numbersign 500 dollar 500 percent 833 ampersand 778 "
            + "quoteright 333 quotesingle 180 parenleft 333 parenright 333 asterisk 500 plus 564 comma 250 hyphen 333 period 250 slash 278 "
            + "zero 500 one 500 two 500 three 500 four 500 five 500 six 500 seven 500 eight 500 nine 500 colon 278 semicolon 278 less 564 "
            + "equal 564 greater 564 question 444 at 921 A 722 B 667 C 667 D 722 E 611 F 556 G 722 H 722 I 333 J 389 K 722 L 611 M 889 "
            + "N 722 O 722 P 556 Q 722 R 667 S 556 T 611 U 722 V 722 W 944 X 722 Y 722 Z 611 bracketleft 333 backslash 278 "
            + "bracketright 333 asciicircum 469 underscore 500 quoteleft 333 grave 333 a 444 b 500 c 444 d 500 e 444 f 333 g 500 h 500 "
            + "i 278 j 278 k 500 l 278 m 778 n 500 o 500 p 500 q 500 r 333 s 389 t 278 u 500 v 500 w 722 x 500 y 500 z 444 braceleft 480 "
            + "bar 200 braceright 480 asciitilde 541 bullet 350 endash 500 emdash 1000 quotedblleft 444 quotedblright 444 ellipsis 1000";

    /**
     * Splits on single spaces and pairs token i with token i + 1, so "space 278 exclam 278" gives
     * {space=278, exclam=278}. A trailing unpaired token is dropped by the i + 1 < length test,
     * and a non-numeric width would throw NumberFormatException when the lambda runs.
     */
    private static LazyValue table(String widths) {
        return new LazyValue(() -> {
            HashMap map = new HashMap<>();
            String[] parts = widths.split(" ");
            for (int i = 0; i + 1 < parts.length; i += 2) {
                map.put(parts[i], Integer.valueOf(parts[i + 1]));
            }
            return map;
        });
    }

    /** Every glyph name the standard encodings use, at the one Courier width. */
    private static LazyValue monospaced() {
        return new LazyValue(() -> {
            HashMap map = new HashMap<>();
            for (String[] encoding : new String[][]{FontDefaults.STANDARD, FontDefaults.WIN_ANSI, FontDefaults.MAC_ROMAN}) {
                for (String name : encoding) {
                    // Encoding arrays leave unassigned codes null, and those are skipped; a name
                    // found in more than one encoding is simply stored again with the same 600.
                    if (name != null) {
                        map.put(name, 600);
                    }
                }
            }
            return map;
        });
    }

    /**
     * Keys are the exact names listed in build, so any other spelling of a BaseFont finds no entry
     * and get returns null.
     */
    public static final Map fontWidths = build();

    private static Map build() {
        HashMap map = new HashMap<>();
        LazyValue helvetica = table(HELVETICA);
        for (String name : new String[]{"Helvetica", "Helvetica-Oblique", "Arial", "Arial-Italic", "ArialMT", "Arial-ItalicMT"}) {
            map.put(name, helvetica);
        }
        LazyValue times = table(TIMES);
        for (String name : new String[]{"Times-Roman", "TimesNewRoman", "TimesNewRomanPSMT"}) {
            map.put(name, times);
        }
        LazyValue courier = monospaced();
        // Bold and oblique Courier names share the regular map, since every glyph there has the
        // same 600 width.
        for (String name : new String[]{"Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique", "CourierNew", "CourierNewPSMT"}) {
            map.put(name, courier);
        }
        return map;
    }
}
