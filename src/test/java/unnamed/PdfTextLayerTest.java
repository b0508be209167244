package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * The PDF reader's text layer (D1): a page's characters and boxes as the app's engine reads them
 * from a small PDF made here, and the page view's rule for the reading position under a touch
 * (LineLayoutKt.findNearestIndex) over its reading lines.
 */
public class PdfTextLayerTest {
    private static byte[] pdf(String content) {
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 100] /Contents 4 0 R"
                + " /Resources << /Font << /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder file = new StringBuilder("%PDF-1.7\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = file.length();
            file.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = file.length();
        file.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            file.append(String.format("%010d 00000 n \n", offset));
        }
        file.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref)
                .append("\n%%EOF\n");
        byte[] bytes = file.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    @Test
    public void pageTextGivesCharacterBoxesAndTouchesFindTheNearestReadingPosition() {
        byte[] file = pdf("BT /F1 10 Tf 20 60 Td (Hi) Tj 0 -30 Td (lo) Tj ET");
        PageTreeLoader document = PdfTextLayer.open(file);
        ChartSeries text = PdfTextLayer.pageText(PdfTextLayer.page(document, 0));
        // With its startxref pointing into an object, the file is opened as the import repairs it.
        String broken = new String(file, StandardCharsets.ISO_8859_1).replaceFirst("startxref\n\\d+", "startxref\n17");
        ChartSeries repaired = PdfTextLayer.pageText(PdfTextLayer.page(PdfTextLayer.open(broken.getBytes(StandardCharsets.ISO_8859_1)), 0));
        assertArrayEquals(text.codePoints, repaired.codePoints);
        assertArrayEquals(text.boxes, repaired.boxes, 0F);

        assertEquals(new RatioHolder(200, 100), text.pageSize);
        assertArrayEquals("Hilo".codePoints().toArray(), text.codePoints);
        // H is 722/1000 of the 10 unit size wide, from x 20; the box spans 0.2 of the size below
        // the baseline (60) to 0.8 above.
        assertEquals(20.0F, text.boxes[0], 1e-4F);
        assertEquals(58.0F, text.boxes[1], 1e-4F);
        assertEquals(27.22F, text.boxes[2], 1e-4F);
        assertEquals(68.0F, text.boxes[3], 1e-4F);
        // "l" of the second line starts at x 20 on baseline 30.
        assertEquals(20.0F, text.boxes[8], 1e-4F);
        assertEquals(28.0F, text.boxes[9], 1e-4F);

        // Two reading lines, "Hi" (positions 0-1) and "lo" (2-3), with hit bands met halfway.
        LineIndex index = new LineIndex(new int[] {0, 1, 2, 3}, new LineSegment[] {
            new LineSegment(0, 2, 68, 58, 20, 30, 68, 48),
            new LineSegment(2, 4, 38, 28, 20, 30, 48, 28),
        });
        // Screen px at scale 2 of a 200 px high view: y 40 is page y 80 (above the first line),
        // x 58 is page x 29, in the "i".
        assertEquals(1, LineLayoutKt.findNearestIndex(PackedOffset.pack(58, 40), text, index, 2, 2, 200));
        // Page (21, 45) lies in the band of the second line, over the "l".
        assertEquals(2, LineLayoutKt.findNearestIndex(PackedOffset.pack(42, 110), text, index, 2, 2, 200));
        // Left of every box the nearest character is the first of the line.
        assertEquals(2, LineLayoutKt.findNearestIndex(PackedOffset.pack(0, 150), text, index, 2, 2, 200));
        assertEquals(-1, LineLayoutKt.findNearestIndex(0L, text, new LineIndex(new int[0], new LineSegment[0]), 2, 2, 200));

        LinesContentLambda layer = new LinesContentLambda(text, new SelectionTracker(), null, null, index, null, null);
        assertEquals("i\nlo", layer.selectedText(3, 1));
    }
}
