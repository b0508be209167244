/*
 * Tokenizes a CMap program with the scanner next and walks the tokens once in run, acting only on
 * keywords that open a block, then pulling operands until a token of the wrong kind appears. Each
 * parse builds a fresh parser whose only state is the data and the read position that next and run
 * share. Results collect into five collections plus the widest codespace width and are handed to a
 * new CMap; unknown keywords and stray operands are skipped, so malformed input yields fewer
 * mappings.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parses a CMap program (ToUnicode or encoding CMap): codespace ranges, bfchar / bfrange and
 * cidchar / cidrange blocks. Anything else (the dictionary set-up, usecmap, comments) is skipped.
 */
public final class CMapParser {
    private final byte[] data;
    /**
     * Index of the next unread byte; only next moves it, and run sees its effect through the
     * tokens returned.
     */
    private int position;

    private CMapParser(byte[] data) {
        this.data = data;
    }

    /** A hex string token's bytes. */
    private static final class Hex {
        final byte[] bytes;

        Hex(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    /** A keyword token (begincodespacerange, def, ...). */
    private static final class Word {
        final String text;

        Word(String text) {
            this.text = text;
        }
    }

    /**
     * Unique marker objects, compared by identity, that stand for '[' and ']' so array brackets
     * cannot be confused with any parsed value.
     */
    private static final Object ARRAY_START = new Object();
    private static final Object ARRAY_END = new Object();

    public static CMap parse(byte[] data) {
        return new CMapParser(data).run();
    }

    private CMap run() {
        ArrayList codespaceRanges = new ArrayList<>();
        HashMap bfChars = new HashMap<>();
        ArrayList bfRanges = new ArrayList<>();
        HashMap cidChars = new HashMap<>();
        ArrayList cidRanges = new ArrayList<>();
        // Stays 1 when no codespace range is declared, so readers still consume one byte per code.
        int codeLength = 1;
        Object token;
        // Operands outside a block, such as those of def or usecmap, are consumed here and
        // ignored.
        while ((token = next()) != null) {
            if (!(token instanceof Word)) {
                continue;
            }
            switch (((Word) token).text) {
                case "begincodespacerange":
                    // Reads low/high pairs until a non-Hex token; that token, normally
                    // endcodespacerange, is consumed and ends the block.
                    while ((token = next()) instanceof Hex) {
                        Object end = next();
                        if (!(end instanceof Hex)) {
                            break;
                        }
                        byte[] low = ((Hex) token).bytes;
                        byte[] high = ((Hex) end).bytes;
                        // The width is the longer bound's byte count clamped to 1..4: <00> <80>
                        // gives 1, <8140> <FEFE> gives 2, and empty hex strings give 1.
                        int width = Math.max(1, Math.min(4, Math.max(low.length, high.length)));
                        // The shorter bound is left-padded with zeros to the width, so <81> in a
                        // two-byte range becomes [0x00, 0x81].
                        codespaceRanges.add(new CodespaceRange(width, pad(low, width), pad(high, width)));
                        codeLength = Math.max(codeLength, width);
                    }
                    break;
                case "beginbfchar":
                    while ((token = next()) instanceof Hex) {
                        Object destination = next();
                        int code = toInt(((Hex) token).bytes);
                        if (destination instanceof Hex) {
                            // A hex or literal-string destination is decoded as UTF-16BE text, so
                            // <0041> maps to "A".
                            bfChars.put(code, utf16(((Hex) destination).bytes));
                        } else if (destination instanceof String) {
                            // A /name destination is looked up by glyph name; a name without an
                            // entry adds no mapping.
                            Integer unicode = (Integer) ((java.util.Map) GlyphNameIndex.NAME_TO_CODE.getValue()).get(destination);
                            if (unicode != null) {
                                bfChars.put(code, new String(Character.toChars(unicode)));
                            }
                        }
                    }
                    break;
                case "beginbfrange":
                    while ((token = next()) instanceof Hex) {
                        // End and destination are read before end is checked, so a malformed entry
                        // still consumes three tokens before the block is abandoned.
                        Object end = next();
                        Object destination = next();
                        if (!(end instanceof Hex)) {
                            break;
                        }
                        int start = toInt(((Hex) token).bytes);
                        int last = toInt(((Hex) end).bytes);
                        if (destination instanceof Hex) {
                            String text = utf16(((Hex) destination).bytes);
                            // Stores the first code point of the destination as well, or null when
                            // the destination is empty.
                            Integer first = text.isEmpty() ? null : text.codePointAt(0);
                            bfRanges.add(new BfRange(start, last, first, null, text));
                        } else if (destination == ARRAY_START) {
                            List names = new ArrayList<>();
                            Object element;
                            // Collects Hex elements until ']' or the end of data; names and
                            // numbers inside the array are dropped.
                            while ((element = next()) != null && element != ARRAY_END) {
                                if (element instanceof Hex) {
                                    names.add(utf16(((Hex) element).bytes));
                                }
                            }
                            bfRanges.add(new BfRange(start, last, null, names));
                        }
                    }
                    break;
                case "begincidchar":
                    while ((token = next()) instanceof Hex) {
                        Object cid = next();
                        // A fractional CID such as 3.7 is truncated to 3 by intValue; a non-number
                        // operand skips the entry.
                        if (cid instanceof Number) {
                            cidChars.put(toInt(((Hex) token).bytes), ((Number) cid).intValue());
                        }
                    }
                    break;
                case "begincidrange":
                    while ((token = next()) instanceof Hex) {
                        Object end = next();
                        Object cid = next();
                        // An entry is added only when both the end code and the CID have the right
                        // kind; otherwise its three tokens are still consumed.
                        if (end instanceof Hex && cid instanceof Number) {
                            cidRanges.add(new CidRange(toInt(((Hex) token).bytes), toInt(((Hex) end).bytes), ((Number) cid).intValue()));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return new CMap(codeLength, codespaceRanges, bfChars, bfRanges, cidChars, cidRanges);
    }

    /**
     * Right-aligns bytes in a width-sized array, zero-filling the front; when there are more bytes
     * than width, only the last width bytes are kept.
     */
    private static int[] pad(byte[] bytes, int width) {
        int[] result = new int[width];
        int offset = width - bytes.length;
        for (int i = 0; i < width; i++) {
            result[i] = i < offset || i - offset >= bytes.length ? 0 : bytes[i - offset] & 0xff;
        }
        return result;
    }

    /**
     * Big-endian: <0102> gives 258; with more than four bytes the leading ones are shifted out of
     * the int.
     */
    private static int toInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            value = value << 8 | b & 0xff;
        }
        return value;
    }

    /** UTF-16BE text (surrogate pairs kept); an odd trailing byte is read as one character. */
    public static String utf16(byte[] bytes) {
        // Each byte pair becomes one char and surrogate halves are appended as they come, so a
        // valid pair forms one code point; bytes 00 41 42 give "AB".
        StringBuilder sb = new StringBuilder(bytes.length / 2 + 1);
        int i = 0;
        for (; i + 1 < bytes.length; i += 2) {
            sb.append((char) ((bytes[i] & 0xff) << 8 | bytes[i + 1] & 0xff));
        }
        if (i < bytes.length) {
            sb.append((char) (bytes[i] & 0xff));
        }
        return sb.toString();
    }

    private static boolean isWhite(int c) {
        // The six PDF white-space bytes: NUL, tab, line feed, form feed, carriage return and
        // space.
        return c == 0 || c == 9 || c == 10 || c == 12 || c == 13 || c == 32;
    }

    private static boolean isDelimiter(int c) {
        // These bytes end a name or keyword; '%' is included so a comment can follow a word
        // directly.
        return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}' || c == '/' || c == '%';
    }

    /** The next token: Hex, a name String, a Number, a Word, ARRAY_START/END, or null at the end. */
    private Object next() {
        while (position < data.length) {
            int c = data[position] & 0xff;
            if (isWhite(c)) {
                position++;
                continue;
            }
            // A comment runs to the next line break, which the white-space branch then skips.
            if (c == '%') {
                while (position < data.length && data[position] != '\n' && data[position] != '\r') {
                    position++;
                }
                continue;
            }
            if (c == '<') {
                // A dictionary opener "<<" makes no token, so dictionary contents surface as their
                // plain keys and values.
                if (position + 1 < data.length && data[position + 1] == '<') {
                    position += 2;
                    continue;
                }
                position++;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int high = -1;
                while (position < data.length && data[position] != '>') {
                    // Characters that are not hex digits, such as white space inside the string,
                    // are ignored.
                    int digit = Character.digit(data[position++], 16);
                    if (digit < 0) {
                        continue;
                    }
                    if (high < 0) {
                        high = digit;
                    } else {
                        out.write(high << 4 | digit);
                        high = -1;
                    }
                }
                // An odd digit count pads the last digit with zero: <123> gives bytes 0x12 and
                // 0x30.
                if (high >= 0) {
                    out.write(high << 4);
                }
                // Steps past the closing '>'; if the string was unterminated, position passes the
                // data length, which the loop still treats as the end.
                position++;
                return new Hex(out.toByteArray());
            }
            if (c == '>') {
                // A stray '>' or a dictionary closer ">>" is skipped without a token.
                position += position + 1 < data.length && data[position + 1] == '>' ? 2 : 1;
                continue;
            }
            if (c == '[') {
                position++;
                return ARRAY_START;
            }
            if (c == ']') {
                position++;
                return ARRAY_END;
            }
            // A literal string returns as Hex, so block code treats its bytes like a hex string's;
            // depth lets balanced inner parentheses stay in the text.
            if (c == '(') {
                int depth = 0;
                position++;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                while (position < data.length) {
                    int b = data[position++] & 0xff;
                    if (b == '\\' && position < data.length) {
                        // A backslash takes the next byte as it is, with no escape decoding: "\n"
                        // yields the byte 'n'.
                        out.write(data[position++]);
                        continue;
                    }
                    if (b == '(') {
                        depth++;
                    } else if (b == ')') {
                        if (depth == 0) {
                            break;
                        }
                        depth--;
                    }
                    out.write(b);
                }
                return new Hex(out.toByteArray());
            }
            // Procedure braces are dropped, so the tokens inside a procedure are read like any
            // others.
            if (c == '{' || c == '}') {
                position++;
                continue;
            }
            // A leading '/' is skipped so the returned name excludes it; "/Identity" yields
            // "Identity".
            int start = c == '/' ? ++position : position;
            while (position < data.length && !isWhite(data[position] & 0xff) && !isDelimiter(data[position] & 0xff)) {
                position++;
            }
            // A lone delimiter with no handler of its own, such as ')', is stepped over here so
            // the scan cannot stall; an empty name "/" still returns "".
            if (position == start && c != '/') {
                position++;
                continue;
            }
            // ISO-8859-1 maps each byte to exactly one char, so the text length equals the byte
            // count.
            String text = new String(data, start, position - start, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (c == '/') {
                return text;
            }
            try {
                // "12" becomes Integer 12 and "1.5" Double 1.5; text that fails to parse,
                // including keywords like begincidrange and integers beyond int range, becomes a
                // Word.
                return text.contains(".") ? (Number) Double.valueOf(text) : (Number) Integer.valueOf(text);
            } catch (NumberFormatException notNumber) {
                return new Word(text);
            }
        }
        return null;
    }
}
