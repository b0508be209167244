/*
 * Reads a PDF content stream from a ByteCursor, one token per nextToken call. Each call skips
 * whitespace and comments, then dispatches on the first byte to a delimiter token or to the name,
 * hex-string or literal-string reader. Any other byte starts a run of regular bytes, which becomes
 * a number if number accepts it and a keyword otherwise. Non-singleton tokens record their
 * starting offset, and each reader consumes through its closing byte.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The content-stream lexer: numbers (PdfInteger, PdfReal), names (ParsedName, #xx escapes
 * resolved), literal strings (LiteralStringToken), hex strings (PdfHexString), array and
 * dictionary delimiters, and keywords (PdfKeyword: operators, true, false, null). Comments are
 * skipped; EndOfInput comes at the end.
 */
public final class Tokenizer {
    public final ByteCursor cursor;

    public Tokenizer(ByteCursor cursor) {
        this.cursor = cursor;
    }

    /**
     * The six PDF whitespace bytes: NUL, tab, line feed, form feed, carriage return and space.
     */
    public static boolean isWhitespace(int c) {
        return c == 0 || c == 9 || c == 10 || c == 12 || c == 13 || c == 32;
    }

    public static boolean isDelimiter(int c) {
        return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}' || c == '/' || c == '%';
    }

    /** Skips whitespace and comments. */
    public void skipWhitespace() {
        while (!cursor.atEnd()) {
            int c = cursor.current;
            if (isWhitespace(c)) {
                cursor.skip(1);
            } else if (c == '%') {
                // A comment runs to the end of its line; the newline itself is left for the outer
                // loop to skip as whitespace.
                while (!cursor.atEnd() && cursor.current != '\n' && cursor.current != '\r') {
                    cursor.skip(1);
                }
            } else {
                return;
            }
        }
    }

    public Token nextToken() {
        skipWhitespace();
        if (cursor.atEnd()) {
            return EndOfInput.INSTANCE;
        }
        int start = cursor.position;
        // read consumes the first byte, so cursor.current is now the byte after it. The '<' and
        // '>' cases test that byte for a doubled delimiter.
        int c = cursor.read();
        switch (c) {
            case '[':
                return PdfArrayStart.INSTANCE;
            case ']':
                return PdfArrayEnd.INSTANCE;
            case '{':
            case '}':
                return new PdfKeyword(String.valueOf((char) c), start);
            case '<':
                if (cursor.current == '<') {
                    cursor.skip(1);
                    return PdfDictStart.INSTANCE;
                }
                return new PdfHexString(start, readHex());
            case '>':
                if (cursor.current == '>') {
                    cursor.skip(1);
                    return PdfDictEnd.INSTANCE;
                }
                return new PdfKeyword(">", start);
            case '(':
                return new LiteralStringToken(readLiteral(), start);
            case ')':
                return new PdfKeyword(")", start);
            case '/':
                return new ParsedName(readName(), start);
            default:
                break;
        }
        // Gathers regular bytes up to whitespace, a delimiter or the end of input. For example,
        // "12.5" becomes a PdfReal and "Tj" a keyword, while "1.2.3" becomes a keyword because
        // number rejects a second point.
        StringBuilder word = new StringBuilder();
        word.append((char) c);
        while (!cursor.atEnd() && !isWhitespace(cursor.current) && !isDelimiter(cursor.current)) {
            word.append((char) cursor.read());
        }
        String text = word.toString();
        Token number = number(text, start);
        return number != null ? number : new PdfKeyword(text, start);
    }

    /** An integer or real of the text (signs, leading or trailing point), or null. */
    private static Token number(String text, int offset) {
        int length = text.length();
        int i = 0;
        // One leading sign is allowed, then digits with at most one point, and at least one digit
        // is required. So ".5" and "-3." are numbers, while "." and "-" are not.
        if (i < length && (text.charAt(i) == '+' || text.charAt(i) == '-')) {
            i++;
        }
        boolean digits = false;
        boolean point = false;
        for (; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= '0' && ch <= '9') {
                digits = true;
            } else if (ch == '.' && !point) {
                point = true;
            } else {
                return null;
            }
        }
        if (!digits) {
            return null;
        }
        if (!point) {
            // An integer too large for a long, such as one with 20 digits, falls back to a
            // PdfReal.
            try {
                return new PdfInteger(Long.parseLong(text.startsWith("+") ? text.substring(1) : text), offset);
            } catch (NumberFormatException tooLong) {
                return new PdfReal(Double.parseDouble(text), offset);
            }
        }
        return new PdfReal(Double.parseDouble(text), offset);
    }

    private String readName() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (!cursor.atEnd() && !isWhitespace(cursor.current) && !isDelimiter(cursor.current)) {
            int b = cursor.read();
            // A '#' followed by two hex digits becomes one byte, so "A#20B" reads as "A B".
            // Otherwise the '#' is kept as it is.
            if (b == '#' && Character.digit(cursor.peek(0), 16) >= 0 && Character.digit(cursor.peek(1), 16) >= 0) {
                b = Character.digit(cursor.read(), 16) << 4 | Character.digit(cursor.read(), 16);
            }
            out.write(b);
        }
        byte[] bytes = out.toByteArray();
        // Names are UTF-8 where they decode as such, else read byte by byte.
        String utf8 = new String(bytes, StandardCharsets.UTF_8);
        return utf8.indexOf('\ufffd') >= 0 ? new String(bytes, StandardCharsets.ISO_8859_1) : utf8;
    }

    private byte[] readHex() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int high = -1;
        while (!cursor.atEnd()) {
            int c = cursor.read();
            // The closing '>' is consumed and ends the string. Bytes that are not hex digits, such
            // as whitespace, are skipped.
            if (c == '>') {
                break;
            }
            int digit = Character.digit(c, 16);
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
        // An odd digit count pads the last digit with zero, so <ABC> gives the bytes AB and C0.
        if (high >= 0) {
            out.write(high << 4);
        }
        return out.toByteArray();
    }

    private byte[] readLiteral() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int depth = 0;
        while (!cursor.atEnd()) {
            int c = cursor.read();
            // An escape writes its result directly and bypasses the parenthesis counting, so \(
            // and \) never open or close the string.
            if (c == '\\') {
                int e = cursor.read();
                switch (e) {
                    case 'n': out.write('\n'); break;
                    case 'r': out.write('\r'); break;
                    case 't': out.write('\t'); break;
                    case 'b': out.write('\b'); break;
                    case 'f': out.write('\f'); break;
                    // A backslash before CR, LF or CR LF is a line continuation and writes
                    // nothing.
                    case '\r':
                        if (cursor.current == '\n') {
                            cursor.skip(1);
                        }
                        break;
                    case '\n':
                        break;
                    case -1:
                        break;
                    default:
                        if (e >= '0' && e <= '7') {
                            int value = e - '0';
                            // Reads up to three octal digits in all and masks the value to a byte.
                            // For example, \101 gives 65 and \400 gives 0.
                            for (int k = 0; k < 2 && cursor.current >= '0' && cursor.current <= '7'; k++) {
                                value = value * 8 + cursor.read() - '0';
                            }
                            out.write(value & 0xff);
                        } else {
                            out.write(e);
                        }
                        break;
                }
                continue;
            }
            // Balanced parentheses inside the string are kept as text, and the first unmatched ')'
            // ends the string without being written. If input runs out first, the bytes read so
            // far are returned.
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                if (depth == 0) {
                    break;
                }
                depth--;
            }
            out.write(c);
        }
        return out.toByteArray();
    }
}
