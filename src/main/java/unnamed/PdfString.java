/*
 * Wraps the raw bytes of a PDF string and turns them into text by the leading byte-order mark,
 * falling back to a 256-entry PDFDocEncoding table that the static initializer builds once.
 * Equality and hashing follow the byte contents, and toString shows each byte as one Latin-1
 * character inside parentheses.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** PDF string object: its raw bytes, and getText() for a text string. */
public final class PdfString extends PdfObject {
    public final byte[] bytes;

    public PdfString(byte[] bytes) {
        this.bytes = bytes;
    }

    // The text under the other names the callers use.
    public final String getValue() {
        return getText();
    }

    public final String getString() {
        return getText();
    }

    public final String asText() {
        return getText();
    }

    /**
     * Decodes a PDF text string: UTF-16BE after FE FF, UTF-16LE after FF FE, UTF-8 after EF BB BF,
     * else PDFDocEncoding.
     */
    public final String getText() {
        return decodeText(this.bytes);
    }

    public static String decodeText(byte[] b) {
        if (b.length >= 2 && (b[0] & 0xff) == 0xFE && (b[1] & 0xff) == 0xFF) {
            // The two mark bytes are skipped, so FE FF 00 41 decodes to "A".
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16BE);
        }
        if (b.length >= 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xFE) {
            // As above in little-endian order: FF FE 41 00 gives "A".
            return new String(b, 2, b.length - 2, StandardCharsets.UTF_16LE);
        }
        if (b.length >= 3 && (b[0] & 0xff) == 0xEF && (b[1] & 0xff) == 0xBB && (b[2] & 0xff) == 0xBF) {
            return new String(b, 3, b.length - 3, StandardCharsets.UTF_8);
        }
        StringBuilder sb = new StringBuilder(b.length);
        for (byte x : b) {
            // Masking with 0xff turns a negative byte into an index from 128 to 255; for example,
            // byte 0x80 takes the first entry of the high table.
            sb.append(PDF_DOC[x & 0xff]);
        }
        return sb.toString();
    }

    /** PDFDocEncoding (PDF 32000-1 Annex D): Latin-1 except 0x18-0x1F and 0x80-0x9F. */
    static final char[] PDF_DOC = new char[256];

    static {
        for (int i = 0; i < 256; i++) {
            PDF_DOC[i] = (char) i;
        }
        char[] low = {'\u02D8', '\u02C7', '\u02C6', '\u02D9', '\u02DD', '\u02DB', '\u02DA', '\u02DC'};
        // The eight replacements overwrite indices 0x18 through 0x1F.
        System.arraycopy(low, 0, PDF_DOC, 0x18, low.length);
        char[] high = {'\u2022', '\u2020', '\u2021', '\u2026', '\u2014', '\u2013', '\u0192', '\u2044',
            '\u2039', '\u203A', '\u2212', '\u2030', '\u201E', '\u201C', '\u201D', '\u2018',
            '\u2019', '\u201A', '\u2122', '\uFB01', '\uFB02', '\u0141', '\u0152', '\u0160',
            '\u0178', '\u017D', '\u0131', '\u0142', '\u0153', '\u0161', '\u017E', '\uFFFD'};
        // The 32 entries overwrite indices 0x80 through 0x9F; 0xA0 is then set on its own, and
        // every other index keeps the Latin-1 value from the loop.
        System.arraycopy(high, 0, PDF_DOC, 0x80, high.length);
        PDF_DOC[0xA0] = '\u20AC';
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares contents, so distinct arrays holding equal bytes are equal, which
        // agrees with hashCode.
        return other instanceof PdfString && Arrays.equals(((PdfString) other).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        return "(" + new String(this.bytes, StandardCharsets.ISO_8859_1) + ")";
    }
}
