/*
 * Byte-level helpers for scanning raw PDF data when its cross-reference information must be
 * rebuilt. indexOfKeyword finds a keyword such as "obj" or "trailer" as a whole token. parseNumber
 * and skipWhitespaceBackward walk backward from a position to read the object and generation
 * numbers that come before a keyword. readObjectOffsets parses an object stream and lists the
 * object numbers it contains. The lower-case members at the end are aliases for the same data and
 * methods.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public abstract class PdfRepair {
    public static final byte[] OBJ_KEYWORD;
    public static final byte[] TRAILER_KEYWORD;

    static {
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = "obj".getBytes(charset);
        bytes.getClass();
        OBJ_KEYWORD = bytes;
        byte[] bytes2 = "trailer".getBytes(charset);
        bytes2.getClass();
        TRAILER_KEYWORD = bytes2;
    }

    public static int indexOfKeyword(byte[] byteArray, byte[] keyword, int startIndex) {
        if (startIndex < 0) {
            startIndex = 0;
        }
        // If the keyword is longer than the data, this is negative, the loop never runs, and the
        // result is -1.
        int lastPossibleStart = byteArray.length - keyword.length;

        for (int i = startIndex; i <= lastPossibleStart; i++) {
            int j = 0;
            while (j < keyword.length) {
                if (byteArray[i + j] != keyword[j]) {
                    break;
                }
                j++;
            }
            if (j < keyword.length) {
                continue;
            }

            int charBefore = i > 0 ? byteArray[i - 1] & 0xFF : -1;
            int charAfter = (i + keyword.length) < byteArray.length ? byteArray[i + keyword.length] & 0xFF : -1;

            // the match only counts when it is not part of a longer token
            boolean validStartBoundary = charBefore == -1 || charBefore == 0 || charBefore == 9 || charBefore == 10 || charBefore == 12 || charBefore == 13 || charBefore == 32;
            // The byte before a match must be a PDF whitespace byte (0, 9, 10, 12, 13 or 32) or
            // the start of the data. For example, the "obj" inside "endobj" is rejected because
            // 'd' comes before it.
            boolean validEndBoundary = charAfter == -1 || PdfChars.isWhitespace(charAfter) || PdfChars.isDelimiter(charAfter);

            if (validStartBoundary && validEndBoundary) {
                return i;
            }
        }
        return -1;
    }

    public static List readObjectOffsets(int streamOffset, byte[] content) {
        BinaryBuffer buffer = new BinaryBuffer(content, 1, (byte) 0);
        buffer.seek(streamOffset);

        ObjectParser objectParser = new ObjectParser(new TaggedHolder(buffer));
        IndirectObject indirectObject = objectParser.parseIndirectObject();
        PdfStream pdfStream = indirectObject.value instanceof PdfStream ? (PdfStream) indirectObject.value : null;

        if (pdfStream == null) {
            return EmptyValues.EMPTY;
        }

        // /N is the number of objects in the stream. A stream without /N yields an empty list,
        // just as a non-stream object does.
        Long nValue = pdfStream.dictionary.getLong("N");
        if (nValue == null) {
            return EmptyValues.EMPTY;
        }

        int objectCount = (int) nValue.longValue();
        byte[] decodedData = StreamDecoder.decode(pdfStream);

        BinaryBuffer decodedBuffer = new BinaryBuffer(decodedData, 1, (byte) 0);
        TaggedHolder taggedHolder = new TaggedHolder(decodedBuffer);

        ArrayList<AfmFontEntry> entries = new ArrayList<>();
        // The decoded header holds up to N pairs of integers. Reading stops at the first value in
        // a pair that is not an integer, so a short or damaged header gives a shorter list.
        for (int i = 0; i < objectCount; i++) {
            PdfObject objectNumberObj = taggedHolder.parsePdfObject();
            PdfInteger objectNumber = objectNumberObj instanceof PdfInteger ? (PdfInteger) objectNumberObj : null;
            if (objectNumber == null) {
                break;
            }

            long objNum = objectNumber.value;
            PdfObject offsetObj = taggedHolder.parsePdfObject();
            PdfInteger offset = offsetObj instanceof PdfInteger ? (PdfInteger) offsetObj : null;
            if (offset == null) {
                break;
            }

            // Each entry keeps the pair's position i and its object number. The second integer is
            // read only to move past it.
            entries.add(new AfmFontEntry(i, objNum));
        }

        return entries;
    }

    public static NumberToken parseNumber(int endIndex, byte[] content) {
        int startIndex = endIndex;
        // The scan goes backward over ASCII digits (bytes 48 to 57) from endIndex. For "17 0 obj"
        // with endIndex on '7', it stops at the byte before '1'.
        while (startIndex >= 0) {
            int b = content[startIndex] & 0xFF;
            if (b < 48 || b >= 58) {
                break;
            }
            startIndex--;
        }
        int realStart = startIndex + 1;
        // If the byte at endIndex is not a digit, there is no number and the method returns null.
        if (realStart > endIndex) {
            return null;
        }

        long result = 0;
        int i = realStart;
        if (realStart <= endIndex) {
            while (true) {
                int digit = (content[i] & 0xFF) - 48;
                result = (result * 10) + digit;
                // A negative running value means the signed 64-bit value overflowed, so a number
                // too long to fit returns null.
                if (result < 0) {
                    return null;
                }
                if (i == endIndex) {
                    break;
                }
                i++;
            }
        }

        return new NumberToken(result, realStart);
    }

    /**
     * Returns the index of the nearest byte at or before currentPos that is not PDF whitespace, or
     * -1 if every byte down to index 0 is whitespace.
     */
    public static int skipWhitespaceBackward(int currentPos, byte[] content) {
        int pos = currentPos;
        while (pos >= 0) {
            int b = content[pos] & 0xFF;
            if (b != 0 && b != 9 && b != 10 && b != 12 && b != 13 && b != 32) {
                break;
            }
            pos--;
        }
        return pos;
    }

    // The names the xref repair (BookLoaderCoroutine.kt) calls these members by.
    public static final byte[] objKeyword = OBJ_KEYWORD;
    public static final byte[] trailerKeyword = TRAILER_KEYWORD;

    /**
     * These three methods delegate unchanged to indexOfKeyword, parseNumber and readObjectOffsets.
     */
    public static int indexOf(byte[] byteArray, byte[] keyword, int startIndex) {
        return indexOfKeyword(byteArray, keyword, startIndex);
    }

    public static NumberToken readNumberBackward(int endIndex, byte[] content) {
        return parseNumber(endIndex, content);
    }

    public static List parseObjectStream(int streamOffset, byte[] content) {
        return readObjectOffsets(streamOffset, content);
    }
}
