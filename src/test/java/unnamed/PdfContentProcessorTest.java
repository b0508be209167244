package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Content streams run through the app's content processor: the text runs and positions they give. */
public class PdfContentProcessorTest {
    private final HashMap<Long, PdfObject> objects = new HashMap<>();
    private final ObjectResolver resolver = reference -> objects.get(reference.objectNumber);

    private static PdfDictionary dict(Object... keysAndValues) {
        LinkedHashMap map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new PdfDictionary(map);
    }

    private static PdfArray array(Object... items) {
        List list = new ArrayList<>();
        for (Object item : items) {
            list.add(item instanceof Integer ? new PdfInteger((Integer) item) : item instanceof Double ? new PdfReal((Double) item) : item);
        }
        return new PdfArray(list);
    }

    private static PdfStream stream(String content, Object... keysAndValues) {
        return new PdfStream(dict(keysAndValues), content.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Runs the content with the resources and returns the processor (its renderer holds the runs). */
    private PdfContentProcessor run(String content, PdfDictionary resources, OptionalContentConfig config) {
        PdfContentProcessor processor = new PdfContentProcessor(new PageRenderer(4), resolver);
        processor.defaultResources = resources;
        processor.optionalContentConfig = config;
        Map shadings = processor.readShadings(resources);
        Map fonts = processor.readFonts(resources);
        Map xObjects = processor.readXObjects(resources);
        Map colorSpaces = processor.readColorSpaces(resources);
        Map extGStates = processor.readExtGStates(resources);
        Map patterns = processor.readPatterns(resources, shadings);
        Map properties = processor.readProperties(resources);
        GraphicsContext context = new GraphicsContext(new GraphicsState(AffineMatrix.IDENTITY, null, null, 262142));
        PathBuilder builder = new PathBuilder();
        for (Object operation : ContentParser.parse(content.getBytes(StandardCharsets.ISO_8859_1))) {
            processor.processOperator((ContentOperation) operation, context, builder, fonts, xObjects, colorSpaces, extGStates, shadings, patterns,
                    properties);
        }
        return processor;
    }

    private static String text(TextRun run) {
        StringBuilder sb = new StringBuilder();
        for (Object glyph : run.glyphs) {
            sb.append(((GlyphInfo) glyph).text);
        }
        return sb.toString();
    }

    private static double advance(TextRun run) {
        double total = 0;
        for (Object glyph : run.glyphs) {
            total += ((GlyphInfo) glyph).width * run.fontSize / 1000.0 + ((GlyphInfo) glyph).offset;
        }
        return total;
    }

    private PdfDictionary helveticaResources() {
        PdfDictionary font = dict("Type", new PdfName("Font"), "Subtype", new PdfName("Type1"), "BaseFont", new PdfName("Helvetica"),
                "Encoding", new PdfName("WinAnsiEncoding"));
        return dict("Font", dict("F1", font));
    }

    @Test
    public void textRunsCarryTheTextAndTheirPlaceOnThePage() {
        PdfContentProcessor processor = run("BT /F1 12 Tf 72 700 Td (Hello) Tj 0 -14 Td (World) Tj ET", helveticaResources(), null);
        List runs = processor.renderer.textRuns;
        assertEquals(2, runs.size());
        TextRun first = (TextRun) runs.get(0);
        TextRun second = (TextRun) runs.get(1);
        assertEquals("Hello", text(first));
        assertEquals("World", text(second));
        assertEquals(12.0, first.fontSize, 0.0);
        assertEquals(72.0, first.textMatrix.e, 1e-9);
        assertEquals(700.0, first.textMatrix.f, 1e-9);
        // Td moves from the start of the line, not from where the text ended.
        assertEquals(72.0, second.textMatrix.e, 1e-9);
        assertEquals(686.0, second.textMatrix.f, 1e-9);
        // Helvetica widths: H 722, e 556, l 222, l 222, o 556 = 2278 thousandths of 12.
        assertEquals(2278 * 12 / 1000.0, advance(first), 1e-9);
        assertEquals("Helvetica", first.fontSpec.name);
    }

    @Test
    public void showTextAdvancesTheTextMatrixWithSpacingAndKerning() {
        // Tc 1 and Tw 3 add after every glyph and after each space; the TJ number -500 moves right 6.
        PdfContentProcessor processor = run("BT /F1 12 Tf 1 Tc 3 Tw 1 0 0 1 100 500 Tm [(a b) -500 (c)] TJ ET", helveticaResources(), null);
        List runs = processor.renderer.textRuns;
        assertEquals(2, runs.size());
        TextRun ab = (TextRun) runs.get(0);
        TextRun c = (TextRun) runs.get(1);
        assertEquals("a b", text(ab));
        // a 556, space 278, b 556: (556 + 278 + 556) * 0.012 + 3 * Tc + Tw.
        double width = 1390 * 0.012 + 3 + 3;
        assertEquals(width, advance(ab), 1e-9);
        assertEquals(100 + width + 6.0, c.textMatrix.e, 1e-9);
        assertEquals(500.0, c.textMatrix.f, 1e-9);
    }

    @Test
    public void theCurrentMatrixAndHorizontalScalingPlaceTheRun() {
        PdfContentProcessor processor = run("q 2 0 0 2 10 20 cm BT /F1 10 Tf 50 Tz 5 6 Td (x) Tj ET Q BT /F1 10 Tf (y) Tj ET",
                helveticaResources(), null);
        TextRun scaled = (TextRun) processor.renderer.textRuns.get(0);
        TextRun plain = (TextRun) processor.renderer.textRuns.get(1);
        // Tz 50 halves the text x axis; cm doubles everything and moves it by (10, 20).
        assertEquals(1.0, scaled.textMatrix.a, 1e-9);
        assertEquals(2.0, scaled.textMatrix.d, 1e-9);
        assertEquals(10 + 2 * 5, scaled.textMatrix.e, 1e-9);
        assertEquals(20 + 2 * 6, scaled.textMatrix.f, 1e-9);
        // Q brought back the identity matrix; the new text object starts at the origin.
        assertEquals(AffineMatrix.IDENTITY, plain.textMatrix);
    }

    @Test
    public void toUnicodeAndDifferencesDecideTheText() {
        PdfStream toUnicode = stream("/CIDInit /ProcSet findresource begin 12 dict begin begincmap 1 begincodespacerange <00> <FF> "
                + "endcodespacerange 2 beginbfchar <01> <0041> <02> <00660069> endbfchar 1 beginbfrange <10> <12> <0061> endbfrange "
                + "endcmap CMapName currentdict /CMap defineresource pop end end");
        objects.put(7L, toUnicode);
        PdfDictionary withCMap = dict("Subtype", new PdfName("TrueType"), "BaseFont", new PdfName("ABCDEF+Arial"), "FirstChar",
                new PdfInteger(1), "Widths", array(500, 600), "ToUnicode", new PdfReference(7, 0));
        PdfDictionary withDifferences = dict("Subtype", new PdfName("Type1"), "BaseFont", new PdfName("Custom"), "Encoding",
                dict("BaseEncoding", new PdfName("WinAnsiEncoding"), "Differences", array(65, new PdfName("Omega"), new PdfName("eacute"))));
        PdfDictionary resources = dict("Font", dict("T", withCMap, "D", withDifferences));
        PdfContentProcessor processor = run("BT /T 10 Tf <010211> Tj /D 10 Tf (ABC) Tj ET", resources, null);
        TextRun mapped = (TextRun) processor.renderer.textRuns.get(0);
        TextRun differences = (TextRun) processor.renderer.textRuns.get(1);
        assertEquals("Afib", text(mapped));
        assertEquals("Arial", mapped.fontSpec.name);
        assertEquals(500.0, ((GlyphInfo) mapped.glyphs.get(0)).width, 0.0);
        assertEquals(600.0, ((GlyphInfo) mapped.glyphs.get(1)).width, 0.0);
        assertEquals("\u03a9\u00e9C", text(differences));
    }

    @Test
    public void compositeFontsSplitTwoByteCodesAndTakeTheirWidthsFromW() {
        PdfStream toUnicode = stream("begincmap 1 begincodespacerange <0000> <FFFF> endcodespacerange 1 beginbfrange <0003> <0005> "
                + "<0058> endbfrange endcmap");
        objects.put(8L, toUnicode);
        PdfDictionary descendant = dict("Subtype", new PdfName("CIDFontType2"), "DW", new PdfInteger(1000), "W",
                array(3, array(250, 300), 5, 5, 700));
        PdfDictionary type0 = dict("Subtype", new PdfName("Type0"), "BaseFont", new PdfName("Composite"), "Encoding",
                new PdfName("Identity-H"), "DescendantFonts", array(descendant), "ToUnicode", new PdfReference(8, 0));
        PdfContentProcessor processor = run("BT /C 20 Tf <000300040005> Tj <0009> Tj ET", dict("Font", dict("C", type0)), null);
        TextRun run = (TextRun) processor.renderer.textRuns.get(0);
        assertEquals("XYZ", text(run));
        assertEquals(Arrays.asList(250.0, 300.0, 700.0), Arrays.asList(((GlyphInfo) run.glyphs.get(0)).width,
                ((GlyphInfo) run.glyphs.get(1)).width, ((GlyphInfo) run.glyphs.get(2)).width));
        TextRun next = (TextRun) processor.renderer.textRuns.get(1);
        // A CID outside W takes DW, and the second string starts where the first ended.
        assertEquals(1000.0, ((GlyphInfo) next.glyphs.get(0)).width, 0.0);
        assertEquals((250 + 300 + 700) * 20 / 1000.0, next.textMatrix.e, 1e-9);
        // An unmapped code gives a replacement character for each byte it steps over.
        assertEquals("\ufffd\ufffd", text(next));
    }

    @Test
    public void textInHiddenOptionalContentIsNotRecordedButStillAdvances() {
        objects.put(20L, dict("Type", new PdfName("OCG"), "Name", new PdfString("hidden".getBytes(StandardCharsets.ISO_8859_1))));
        PdfDictionary resources = dict("Font", helveticaResources().get("Font"), "Properties", dict("oc1", new PdfReference(20, 0)));
        OptionalContentConfig config = new OptionalContentConfig(new LinkedHashSet<>(Arrays.asList("20")));
        PdfContentProcessor processor = run("BT /F1 10 Tf /OC /oc1 BDC (gone) Tj EMC (seen) Tj ET", resources, config);
        assertEquals(1, processor.renderer.textRuns.size());
        TextRun seen = (TextRun) processor.renderer.textRuns.get(0);
        assertEquals("seen", text(seen));
        // g 556 + o 556 + n 556 + e 556 at size 10.
        assertEquals(22.24, seen.textMatrix.e, 1e-9);
        assertEquals(0, processor.hiddenContentDepth);
    }

    @Test
    public void formXObjectsRunTheirContentUnderTheirMatrix() {
        PdfStream form = stream("BT /F1 8 Tf (in form) Tj ET 0 0 10 10 re f", "Subtype", new PdfName("Form"), "Matrix",
                array(1, 0, 0, 1, 100, 200), "BBox", array(0, 0, 50, 50), "Resources", helveticaResources());
        objects.put(30L, form);
        PdfDictionary resources = dict("XObject", dict("Fm1", new PdfReference(30, 0)));
        PdfContentProcessor processor = run("q 1 0 0 1 5 5 cm /Fm1 Do Q", resources, null);
        TextRun run = (TextRun) processor.renderer.textRuns.get(0);
        assertEquals("in form", text(run));
        assertEquals(105.0, run.textMatrix.e, 1e-9);
        assertEquals(205.0, run.textMatrix.f, 1e-9);
        PageRenderer.Painted fill = (PageRenderer.Painted) processor.renderer.painted.get(0);
        assertEquals("fill", fill.what);
        assertEquals(new Rectangle(105, 205, 115, 215), fill.bounds);
        assertEquals(0, processor.formNestingDepth);
    }

    @Test
    public void pathsArePaintedInTheirColourAndClipsAreCountedPerSave() {
        PdfContentProcessor processor = run("1 0 0 rg 0 0 1 RG 10 10 20 30 re B q 0 0 5 5 re W n 0.5 g 1 1 2 2 re f Q", dict(), null);
        List painted = processor.renderer.painted;
        assertEquals(3, painted.size());
        assertEquals("fill", ((PageRenderer.Painted) painted.get(0)).what);
        assertEquals(new RgbColor(1, 0, 0), ((PageRenderer.Painted) painted.get(0)).color);
        assertEquals("stroke", ((PageRenderer.Painted) painted.get(1)).what);
        assertEquals(new RgbColor(0, 0, 1), ((PageRenderer.Painted) painted.get(1)).color);
        assertEquals(new Rectangle(10, 10, 30, 40), ((PageRenderer.Painted) painted.get(1)).bounds);
        assertEquals(new RgbColor(0.5, 0.5, 0.5), ((PageRenderer.Painted) painted.get(2)).color);
        // The clip made inside q is dropped by Q.
        assertEquals(0, processor.clipCount);
    }

    @Test
    public void uncolouredPatternTakesTheColourGivenBeforeItsName() {
        objects.put(31L, stream("0 0 1 1 re f", "PatternType", new PdfInteger(1), "PaintType", new PdfInteger(2), "TilingType", new PdfInteger(1),
                "BBox", array(0, 0, 1, 1), "XStep", new PdfInteger(1), "YStep", new PdfInteger(1)));
        PdfDictionary resources = dict("ColorSpace", dict("Cs1", array(new PdfName("Pattern"), new PdfName("DeviceRGB"))), "Pattern",
                dict("P1", new PdfReference(31, 0)));
        PdfContentProcessor processor = run("/Cs1 cs 1 0 0 /P1 scn 0 0 5 5 re f", resources, null);
        assertEquals(new RgbColor(1, 0, 0), ((PageRenderer.Painted) processor.renderer.painted.get(0)).color);
    }

    @Test
    public void inlineImagesAreReadUpToEI() {
        PdfContentProcessor processor = run("q 20 0 0 10 5 5 cm BI /W 2 /H 1 /CS /G /BPC 8 ID \u00ff\u0000 EI Q BT /F1 9 Tf (after) Tj ET",
                helveticaResources(), null);
        PageRenderer.Painted image = (PageRenderer.Painted) processor.renderer.painted.get(0);
        assertEquals("image", image.what);
        assertEquals(new Rectangle(5, 5, 25, 15), image.bounds);
        assertEquals("after", text((TextRun) processor.renderer.textRuns.get(0)));
    }

    @Test
    public void unknownFontsStillMoveTheTextPosition() {
        PdfContentProcessor processor = run("BT /Missing 10 Tf (abcd) Tj /F1 10 Tf (e) Tj ET", helveticaResources(), null);
        assertEquals(1, processor.renderer.textRuns.size());
        // Four bytes without a font advance half the size each: 20.
        assertEquals(20.0, ((TextRun) processor.renderer.textRuns.get(0)).textMatrix.e, 1e-9);
        assertNull(processor.textClipPath);
    }

    @Test
    public void contentParserKeepsOperandsAndInlineImageBytes() {
        List operations = ContentParser.parse("/P <</MCID 3>> BDC [(a) 120 (b)] TJ BI /W 1 ID x EI EMC".getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(4, operations.size());
        ContentOperation bdc = (ContentOperation) operations.get(0);
        assertEquals("BDC", bdc.operator);
        assertEquals(new PdfName("P"), bdc.operands.get(0));
        assertEquals(Long.valueOf(3), ((PdfDictionary) bdc.operands.get(1)).getLongValue("MCID"));
        PdfArray tj = (PdfArray) ((ContentOperation) operations.get(1)).operands.get(0);
        assertEquals(3, tj.size());
        assertTrue(tj.get(0) instanceof PdfString);
        ContentOperation bi = (ContentOperation) operations.get(2);
        assertEquals("BI", bi.operator);
        assertNotNull(bi.data);
        assertEquals("BI /W 1 ID x EI", new String(bi.data, StandardCharsets.ISO_8859_1));
        assertEquals("EMC", ((ContentOperation) operations.get(3)).operator);
    }

    /** A two-glyph TrueType font (2048 units per em): glyph 1, a 1000-unit square, is 'A'; advances 1024 and 1229. */
    private static byte[] trueTypeFont() {
        java.nio.ByteBuffer head = java.nio.ByteBuffer.allocate(54);
        head.putShort(18, (short) 2048);
        java.nio.ByteBuffer maxp = java.nio.ByteBuffer.allocate(6).putInt(0x00005000).putShort((short) 2);
        java.nio.ByteBuffer hhea = java.nio.ByteBuffer.allocate(36);
        hhea.putShort(34, (short) 2);
        java.nio.ByteBuffer hmtx = java.nio.ByteBuffer.allocate(8).putShort((short) 1024).putShort((short) 0).putShort((short) 1229).putShort((short) 0);
        java.nio.ByteBuffer cmap = java.nio.ByteBuffer.allocate(12 + 32);
        cmap.putShort((short) 0).putShort((short) 1).putShort((short) 3).putShort((short) 1).putInt(12);
        cmap.putShort((short) 4).putShort((short) 32).putShort((short) 0).putShort((short) 4).putShort((short) 4).putShort((short) 1)
                .putShort((short) 0).putShort((short) 0x41).putShort((short) 0xffff).putShort((short) 0).putShort((short) 0x41)
                .putShort((short) 0xffff).putShort((short) (1 - 0x41)).putShort((short) 1).putShort((short) 0).putShort((short) 0);
        java.nio.ByteBuffer glyf = java.nio.ByteBuffer.allocate(34);
        glyf.putShort((short) 1).putShort((short) 0).putShort((short) 0).putShort((short) 1000).putShort((short) 1000).putShort((short) 3)
                .putShort((short) 0).put(new byte[]{1, 1, 1, 1}).putShort((short) 0).putShort((short) 1000).putShort((short) 0)
                .putShort((short) -1000).putShort((short) 0).putShort((short) 0).putShort((short) 1000).putShort((short) 0);
        java.nio.ByteBuffer loca = java.nio.ByteBuffer.allocate(6).putShort((short) 0).putShort((short) 0).putShort((short) 17);
        String[] tags = {"cmap", "glyf", "head", "hhea", "hmtx", "loca", "maxp"};
        java.nio.ByteBuffer[] tables = {cmap, glyf, head, hhea, hmtx, loca, maxp};
        int offset = 12 + 16 * tables.length;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.nio.ByteBuffer directory = java.nio.ByteBuffer.allocate(offset).putInt(0x00010000).putShort((short) tables.length)
                .putShort((short) 0).putShort((short) 0).putShort((short) 0);
        java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < tables.length; i++) {
            byte[] table = tables[i].array();
            directory.put(tags[i].getBytes(StandardCharsets.ISO_8859_1)).putInt(0).putInt(offset + body.size()).putInt(table.length);
            body.write(table, 0, table.length);
            while (body.size() % 4 != 0) {
                body.write(0);
            }
        }
        out.write(directory.array(), 0, directory.capacity());
        out.write(body.toByteArray(), 0, body.size());
        return out.toByteArray();
    }

    @Test
    public void embeddedTrueTypeGivesWidthsAndStrokedOutlines() {
        objects.put(40L, new PdfStream(dict(), trueTypeFont()));
        PdfDictionary font = dict("Subtype", new PdfName("TrueType"), "BaseFont", new PdfName("Square"), "Encoding",
                new PdfName("WinAnsiEncoding"), "FontDescriptor", dict("Flags", new PdfInteger(32), "FontFile2", new PdfReference(40, 0)));
        PdfContentProcessor processor = run("BT /S 20 Tf 2 Tr 10 10 Td (AA) Tj ET", dict("Font", dict("S", font)), null);
        TextRun run = (TextRun) processor.renderer.textRuns.get(0);
        // No Widths: the hmtx advance 1229 of 2048 becomes 600 thousandths.
        assertEquals(600.0, ((GlyphInfo) run.glyphs.get(0)).width, 0.0);
        assertEquals("AA", text(run));
        // Tr 2 fills the text and strokes each glyph's outline, the square scaled by 20 / 2048, the second 12 units on.
        List painted = processor.renderer.painted;
        assertEquals(2, painted.size());
        double side = 1000 * 20 / 2048.0;
        assertEquals(new Rectangle(10, 10, 10 + side, 10 + side), ((PageRenderer.Painted) painted.get(0)).bounds);
        assertEquals(new Rectangle(22, 10, 22 + side, 10 + side), ((PageRenderer.Painted) painted.get(1)).bounds);
    }

    @Test
    public void type3GlyphProceduresRunUnderTheFontMatrix() {
        objects.put(50L, stream("0 0 1000 1000 re f", new Object[0]));
        PdfDictionary font = dict("Subtype", new PdfName("Type3"), "FontMatrix", array(0.001, 0, 0, 0.001, 0, 0), "CharProcs",
                dict("box", new PdfReference(50, 0)), "Encoding", dict("Differences", array(66, new PdfName("box"))), "FirstChar",
                new PdfInteger(66), "Widths", array(1000), "ToUnicode", new PdfReference(51, 0));
        objects.put(51L, stream("begincodespacerange <00> <FF> endcodespacerange beginbfchar <42> <25A0> endbfchar"));
        PdfContentProcessor processor = run("BT /T3 10 Tf 100 100 Td (BB) Tj (B) Tj ET", dict("Font", dict("T3", font)), null);
        List painted = processor.renderer.painted;
        assertEquals(3, painted.size());
        assertEquals(new Rectangle(100, 100, 110, 110), ((PageRenderer.Painted) painted.get(0)).bounds);
        assertEquals(new Rectangle(110, 100, 120, 110), ((PageRenderer.Painted) painted.get(1)).bounds);
        // The next string starts after both glyphs of the first.
        assertEquals(new Rectangle(120, 100, 130, 110), ((PageRenderer.Painted) painted.get(2)).bounds);
    }
}
