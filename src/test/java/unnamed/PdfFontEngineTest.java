package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Charstrings decoded to outlines, an embedded Type 1 program read, and CMap code mappings. */
public class PdfFontEngineTest {
    /** Type 1 / Type 2 charstring number encoding. */
    private static void number(ByteArrayOutputStream out, int value) {
        if (value >= -107 && value <= 107) {
            out.write(value + 139);
        } else if (value >= 108 && value <= 1131) {
            out.write((value - 108) / 256 + 247);
            out.write((value - 108) % 256);
        } else if (value >= -1131 && value <= -108) {
            out.write((-value - 108) / 256 + 251);
            out.write((-value - 108) % 256);
        } else {
            throw new IllegalArgumentException("value out of the test's range");
        }
    }

    private static byte[] charString(Object... program) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object item : program) {
            if (item instanceof Integer) {
                number(out, (Integer) item);
            } else {
                for (String op : ((String) item).split(",")) {
                    out.write(Integer.parseInt(op));
                }
            }
        }
        return out.toByteArray();
    }

    /** The Type 1 cipher run forwards: what a font file holds for the plain bytes. */
    private static byte[] encrypt(int r, byte[] plain) {
        byte[] cipher = new byte[plain.length];
        for (int i = 0; i < plain.length; i++) {
            int c = (plain[i] & 0xff) ^ r >>> 8;
            cipher[i] = (byte) c;
            r = (c + r) * 52845 + 22719 & 0xffff;
        }
        return cipher;
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static byte[] latin(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }

    // hsbw 50 500, 0 100 rmoveto, 200 0 rlineto, callsubr 0 (0 300 rlineto), closepath, endchar
    private static final byte[] SUBR = charString(0, 300, "5", "11");
    private static final byte[] GLYPH = charString(50, 500, "13", 0, 100, "21", 200, 0, "5", 0, "10", "9", "14");

    @Test
    public void type1CharstringDecodesToAnOutline() {
        PathData path = new CharStringDecoder(GLYPH, Collections.singletonList(SUBR), argument -> null).buildPath();
        assertEquals(Arrays.asList(new MoveTo(50, 100), new LineTo(250, 100), new LineTo(250, 400), ClosePath.INSTANCE, ClosePath.INSTANCE),
                path.segments);
    }

    /** A Type 1 program with glyphs A and Aring (seac); lengths gets Length1 and Length2. */
    private static byte[] type1Program(int[] lengths) {
        byte[] lenIv = latin("abcd");
        byte[] encryptedGlyph = encrypt(4330, concat(lenIv, GLYPH));
        byte[] encryptedSubr = encrypt(4330, concat(lenIv, SUBR));
        // seac: base A (code 65) with the accent drawn from code 65 moved by (300, 200)
        byte[] seac = encrypt(4330, concat(lenIv, charString(0, 600, "13", 0, 300, 200, 65, 65, "12,6")));
        byte[] clear = latin("%!FontType1-1.0: Test\n/FontName /Test def\n/Encoding 256 array\n0 1 255 {1 index exch /.notdef put} for\n"
                + "dup 65 /A put\ndup 66 /Aring put\nreadonly def\ncurrentfile eexec\n");
        byte[] privatePart = concat(latin("1234/Private 8 dict dup begin /lenIV 4 def\n/Subrs 1 array\ndup 0 " + encryptedSubr.length + " RD "),
                encryptedSubr, latin(" NP\nND\n2 index /CharStrings 2 dict dup begin\n/A " + encryptedGlyph.length + " RD "), encryptedGlyph,
                latin(" ND\n/Aring " + seac.length + " RD "), seac, latin(" ND\nend\nend\nmark currentfile closefile\n"));
        lengths[0] = clear.length;
        lengths[1] = privatePart.length;
        return concat(clear, encrypt(55665, privatePart), latin("\n0000000000000000\ncleartomark\n"));
    }

    @Test
    public void embeddedType1ProgramGivesEncodingAndGlyphs() {
        int[] lengths = new int[2];
        byte[] program = type1Program(lengths);
        Type1Font font = Type1Parser.parse(program, lengths[0], lengths[1]);
        assertEquals("A", font.builtinEncoding[65]);
        assertEquals("Aring", font.builtinEncoding[66]);
        assertNull(font.builtinEncoding[67]);
        PathData a = font.glyphPath("A");
        assertEquals(new LineTo(250, 400), a.segments.get(2));
        List composed = font.glyphPath("Aring").segments;
        // The base glyph as it is, then the accent shifted by (300, 200).
        assertEquals(new MoveTo(50, 100), composed.get(0));
        assertEquals(new MoveTo(350, 300), composed.get(5));
        assertEquals(new LineTo(550, 600), composed.get(7));
        assertNull(font.glyphPath("Missing"));
    }

    @Test(timeout = 10000)
    public void subrsEntryWithNegativeLengthIsSkipped() {
        byte[] clear = latin("%!FontType1-1.0: Test\ncurrentfile eexec\n");
        byte[] privatePart = latin("1234/Private 8 dict dup begin\n/Subrs 1 array\ndup 1 -20 RD abcdefgh NP\nND\nend\nmark currentfile closefile\n");
        Type1Font font = Type1Parser.parse(concat(clear, encrypt(55665, privatePart)), clear.length, privatePart.length);
        assertEquals(1, font.glyphNames.size());
    }

    @Test
    public void charStringsKeywordAndCountAreNotReadAsAGlyph() {
        byte[] clear = latin("%!FontType1-1.0: Test\ncurrentfile eexec\n");
        byte[] privatePart = latin("1234/Private 8 dict dup begin\n/CharStrings 90 dict dup begin\n/A 5 RD aaaaa ND\n/B 5 RD bbbbb ND\nend\n");
        FontCharStrings font = CodecUtils2.parseType1Font(concat(clear, encrypt(55665, privatePart)), clear.length, privatePart.length);
        assertEquals(new java.util.HashSet<>(Arrays.asList("A", "B")), font.charStrings.keySet());
    }

    @Test
    public void generatedDingbatsEncodingKeepsItsHighCodesInTheByteRange() {
        String[] table = (String[]) new ProviderSupplier(null, 23).compute();
        assertEquals(Arrays.asList("a89", "a96", null, "a101", "a182", null, "a201", "a191"),
                Arrays.asList(table[128], table[141], table[142], table[161], table[239], table[240], table[241], table[254]));
    }

    @Test
    public void type2CharstringDecodesToAnOutline() {
        // 100 200 rmoveto, 50 0 rlineto, 0 0 0 50 -50 0 rrcurveto, endchar
        byte[] code = charString(100, 200, "21", 50, 0, "5", 0, 0, 0, 50, -50, 0, "8", "14");
        CharStringInterpreter interpreter = new CharStringInterpreter(code, Collections.emptyList(), Collections.emptyList(), 0, 0);
        interpreter.execute(code);
        assertEquals(Arrays.asList(new MoveTo(100, 200), new LineTo(150, 200), new CurveTo(150, 200, 150, 250, 100, 250), ClosePath.INSTANCE),
                interpreter.path.build().segments);
    }

    @Test
    public void type2CharstringCallsBiasedSubroutines() {
        // With fewer than 1240 subroutines the bias is 107: index -107 calls subroutine 0.
        byte[] subr = charString(10, 20, "5", "11");
        byte[] code = charString(5, 5, "21", -107, "10", "14");
        CharStringInterpreter interpreter = new CharStringInterpreter(code, Collections.singletonList(subr), Collections.emptyList(), 0, 0);
        interpreter.execute(code);
        assertEquals(new LineTo(15, 25), interpreter.path.build().segments.get(1));
    }

    @Test
    public void cmapCodesFollowTheirCodespaceRanges() {
        CMap cmap = CMapParser.parse(latin("%!PS\n/CIDInit /ProcSet findresource begin\n2 begincodespacerange\n<00> <80>\n<8140> <FEFE>\n"
                + "endcodespacerange\n1 begincidrange <8140> <817E> 633 endcidrange\n1 begincidchar <41> 34 endcidchar\n"
                + "1 beginbfrange <8141> <8143> [<3042> <3044> <D83DDE00>] endbfrange\nendcmap"));
        byte[] text = {0x41, (byte) 0x81, 0x42, (byte) 0x81, 0x43};
        assertEquals(new Pair(0x41, 1), cmap.readCode(0, text));
        assertEquals(new Pair(0x8142, 2), cmap.readCode(1, text));
        assertEquals(Integer.valueOf(34), cmap.cidFor(0x41));
        assertEquals(Integer.valueOf(635), cmap.cidFor(0x8142));
        assertNull(cmap.cidFor(0x8200));
        assertEquals("\u3044", cmap.lookup(0x8142));
        assertEquals("\ud83d\ude00", cmap.lookup(0x8143));
        assertNull(cmap.lookup(0x41));
    }

    @Test
    public void glyphNamesMapToUnicode() {
        String[] names = new String[256];
        names[1] = "uni20AC";
        names[2] = "Euro";
        names[3] = "u1F600";
        names[4] = "g17";
        FontEncoding font = new FontEncoding("Test", "Type1", names, new int[256], null, new int[256], new boolean[256], 0, null, null, null, null);
        assertEquals(0x20ac, font.toUnicode(1));
        assertEquals(0x20ac, font.toUnicode(2));
        assertEquals(0x1f600, font.toUnicode(3));
        // An unknown name and an unnamed code give the code itself.
        assertEquals(4, font.toUnicode(4));
        assertEquals(5, font.toUnicode(5));
        assertEquals("e", FontDefaults.WIN_ANSI['e']);
        assertEquals("quoteright", FontDefaults.STANDARD[39]);
        assertEquals("Ccedilla", FontDefaults.MAC_ROMAN[0x82]);
        assertArrayEquals(new String[]{"Euro", null, "quotesinglbase"}, Arrays.copyOfRange(FontDefaults.WIN_ANSI, 128, 131));
    }

    /** A CFF program whose glyph 1, "A", is 100 200 rmoveto, a local subroutine's 10 20 rlineto, endchar. */
    private static byte[] cffProgram() {
        int[] cff = {
            1, 0, 4, 1,                                             // header
            0, 1, 1, 1, 5, 'T', 'e', 's', 't',                      // Name INDEX
            0, 1, 1, 1, 16,                                         // Top DICT INDEX, one 15-byte DICT:
            28, 0, 37, 15, 28, 0, 40, 17, 28, 0, 4, 28, 0, 54, 18,  //   charset 37, CharStrings 40, Private 4 at 54
            0, 0,                                                   // String INDEX
            0, 0,                                                   // Global Subr INDEX
            0, 0, 34,                                               // charset format 0: glyph 1 is SID 34, "A"
            0, 2, 1, 1, 2, 9, 14, 239, 247, 92, 21, 32, 10, 14,     // CharStrings: .notdef; 100 200 rmoveto -107 callsubr endchar
            28, 0, 4, 19,                                           // Private DICT: Subrs 4 bytes on
            0, 1, 1, 1, 5, 149, 159, 5, 11};                        // Local Subrs: 10 20 rlineto return
        byte[] data = new byte[cff.length];
        for (int i = 0; i < cff.length; i++) {
            data[i] = (byte) cff[i];
        }
        return data;
    }

    @Test
    public void cffProgramGivesCharsetAndOutlinesWithLocalSubroutines() {
        byte[] data = cffProgram();
        CffFont font = CffParser.parse(data);
        assertEquals(Integer.valueOf(1), font.gidForName("A"));
        assertEquals(Integer.valueOf(0), font.gidForName(".notdef"));
        assertEquals(Arrays.asList(new MoveTo(100, 200), new LineTo(110, 220), ClosePath.INSTANCE), font.glyphPath(1).segments);
        assertNull(font.glyphPath(2));
    }

    @Test
    public void trueTypeContourOfOffCurvePointsCurvesThroughTheirMidpoints() {
        // One contour of four off-curve points (100 0) (200 100) (100 200) (0 100), each coordinate a 16-bit delta.
        java.nio.ByteBuffer glyph = java.nio.ByteBuffer.allocate(34).putShort((short) 1).put(new byte[8]).putShort((short) 3).putShort((short) 0)
                .put(new byte[4]);
        for (int delta : new int[] {100, 100, -100, -100, 0, 100, 100, -100}) {
            glyph.putShort((short) delta);
        }
        TrueTypeFont font = new TrueTypeFont(1000, null, null, null, glyph.array(), new int[] {0, 34});
        assertEquals(Arrays.asList(new MoveTo(150, 50), new QuadTo(200, 100, 150, 150), new QuadTo(100, 200, 50, 150), new QuadTo(0, 100, 50, 50),
                new QuadTo(100, 0, 150, 50), ClosePath.INSTANCE), font.glyphPath(0).segments);
    }

    /** A stream object whose data is the bytes as they are. */
    private static String stream(String entries, byte[] data) {
        return "<< " + entries + " /Length " + data.length + " >>\nstream\n" + new String(data, StandardCharsets.ISO_8859_1) + "\nendstream";
    }

    /** "%PDF-1.7", the objects numbered from 1, a classic xref table and the trailer. */
    private static byte[] pdf(String... objects) {
        StringBuilder file = new StringBuilder("%PDF-1.7\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", file.length()));
            file.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int at = file.length();
        file.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(at)
                .append("\n%%EOF\n");
        return latin(file.toString());
    }

    @Test
    public void pageWithEmbeddedType1AndCffFontsGivesItsTextLinesInReadingOrder() {
        int[] lengths = new int[2];
        byte[] type1 = type1Program(lengths);
        // The lower line is drawn first; the upper line has two strings far apart.
        String content = "BT /F2 10 Tf 20 40 Td (AA) Tj ET BT /F1 10 Tf 20 150 Td (AB) Tj 50 0 Td (BA) Tj ET";
        PageTreeLoader document = PdfTextLayer.open(pdf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 /MediaBox [0 0 300 200] >>",
            "<< /Type /Page /Parent 2 0 R /Contents 4 0 R /Resources << /Font << /F1 5 0 R /F2 6 0 R >> >> >>",
            stream("", latin(content)),
            "<< /Type /Font /Subtype /Type1 /BaseFont /Test /FirstChar 65 /Widths [500 600] /Encoding << /Differences [65 /A /Aring] >>"
                + " /FontDescriptor << /Type /FontDescriptor /FontName /Test /Flags 32 /FontFile 7 0 R >> >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /ABCDEF+Test /FirstChar 65 /Widths [400] /Encoding /WinAnsiEncoding"
                + " /FontDescriptor << /Type /FontDescriptor /FontName /ABCDEF+Test /Flags 32 /FontFile3 8 0 R >> >>",
            stream("/Length1 " + lengths[0] + " /Length2 " + lengths[1] + " /Length3 0", type1),
            stream("/Subtype /Type1C", cffProgram())));
        PdfPageGeometry page = PdfTextLayer.page(document, 0);

        // The page's fonts carry their embedded programs and draw with their outlines.
        Map fonts = new PdfContentProcessor(new PageRenderer(4), document).readFonts(page.getResources());
        FontEncoding type1Font = (FontEncoding) fonts.get("F1");
        FontEncoding cffFont = (FontEncoding) fonts.get("F2");
        assertEquals(new LineTo(250, 400), type1Font.type1Font.glyphPath(type1Font.charNames[66]).segments.get(2));
        assertEquals(new LineTo(110, 220), cffFont.cffFont.glyphPath(cffFont.cidOf('A')).segments.get(1));

        // The text in reading order, top line first, its two strings joined with a space.
        List lines = ((PageLayout) new PageAttributeResolver(page, 4).resolve()).lines();
        assertEquals(2, lines.size());
        assertEquals("A\u00c5 \u00c5A", ((PdfTextLine) lines.get(0)).textLazy.getValue());
        assertEquals("AA", ((PdfTextLine) lines.get(1)).textLazy.getValue());
        // The reader's text layer: the characters in that order, each with its box from the Widths.
        ChartSeries text = PdfTextLayer.pageText(page);
        assertArrayEquals("A\u00c5\u00c5AAA".codePoints().toArray(), text.codePoints);
        assertArrayEquals(new float[] {25, 148, 31, 158}, Arrays.copyOfRange(text.boxes, 4, 8), 1e-4F);
        assertArrayEquals(new float[] {20, 38, 24, 48}, Arrays.copyOfRange(text.boxes, 16, 20), 1e-4F);
    }
}
