/*
 * Splits an embedded Type 1 program into the parts Type1Font needs. parse joins PFB segments when
 * it sees the 0x80 marker, reads the built-in Encoding from the cleartext, converts the binary
 * part from hex when needed and decrypts it with the eexec key. It then scans the decrypted text
 * for lenIV, the Subrs and the CharStrings. Subrs are decrypted here through charStringOf, while
 * CharStrings are copied as they stand. All scanning treats the bytes as ISO-8859-1 text, one char
 * per byte, so a text index is also a byte index into privatePart and each entry's binary data can
 * be cut out by position.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads an embedded Type 1 program (FontFile: Length1 bytes of cleartext, then Length2 bytes of
 * eexec-encrypted binary or hex; a PFB file's segments are joined first): the built-in Encoding,
 * lenIV, the Subrs and the still-encrypted CharStrings.
 */
public final class Type1Parser {
    private Type1Parser() {
    }

    /** The Type 1 eexec / charstring cipher with start key r (55665 eexec, 4330 charstrings). */
    public static byte[] decrypt(int r, byte[] encrypted) {
        byte[] plain = new byte[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            int cipher = encrypted[i] & 0xff;
            // Each plain byte is the cipher byte XOR the key's high byte (the shift binds tighter
            // than XOR); the key then advances from the cipher byte and is kept to 16 bits by the
            // final mask, so decryption depends only on the encrypted bytes seen so far.
            plain[i] = (byte) (cipher ^ r >>> 8);
            r = (cipher + r) * 52845 + 22719 & 0xffff;
        }
        return plain;
    }

    public static Type1Font parse(byte[] data, int length1, int length2) {
        byte[] font = data;
        int clearLength = length1;
        int binaryLength = length2;
        // A PFB file begins with 0x80 followed by segment type 1.
        if (data.length >= 6 && (data[0] & 0xff) == 0x80 && (data[1] & 0xff) == 1) {
            // PFB: segments of type 1 (ASCII) and 2 (binary), each after a 6-byte header.
            java.io.ByteArrayOutputStream joined = new java.io.ByteArrayOutputStream();
            int p = 0;
            clearLength = -1;
            // Segment headers are 0x80, a type byte and a little-endian 32-bit length; type 3
            // marks the end, and the loop also stops at any header not starting with 0x80.
            while (p + 6 <= data.length && (data[p] & 0xff) == 0x80 && (data[p + 1] & 0xff) != 3) {
                int type = data[p + 1] & 0xff;
                int length = (data[p + 2] & 0xff) | (data[p + 3] & 0xff) << 8 | (data[p + 4] & 0xff) << 16 | (data[p + 5] & 0xff) << 24;
                int start = p + 6;
                // A negative or too long length is cut to the data that remains.
                int end = Math.min(data.length, start + Math.max(0, length));
                // The cleartext length is the size joined before the first binary segment: an
                // ASCII segment of 1500 bytes followed by 30000 bytes of binary gives 1500 and
                // 30000. With no binary segment the whole font counts as cleartext.
                if (type == 2 && clearLength < 0) {
                    clearLength = joined.size();
                }
                joined.write(data, start, end - start);
                p = end;
            }
            font = joined.toByteArray();
            if (clearLength < 0) {
                clearLength = font.length;
            }
            binaryLength = font.length - clearLength;
        }
        // Keeps the given Length1 within the data, so a wrong length cannot make the substring or
        // copy below throw.
        clearLength = Math.max(0, Math.min(clearLength, font.length));
        String clear = new String(font, 0, clearLength, StandardCharsets.ISO_8859_1);
        String[] encoding = readEncoding(clear);
        int binaryEnd = Math.min(font.length, clearLength + Math.max(0, binaryLength));
        byte[] binary = java.util.Arrays.copyOfRange(font, clearLength, binaryEnd);
        // The eexec part may be stored as hex digits rather than binary; it is turned into bytes
        // before decryption.
        if (isHex(binary)) {
            binary = fromHex(binary);
        }
        byte[] decrypted = decrypt(55665, binary);
        // The first 4 decrypted bytes are the eexec cipher's random lead bytes and are dropped.
        byte[] privatePart = decrypted.length > 4 ? java.util.Arrays.copyOfRange(decrypted, 4, decrypted.length) : new byte[0];
        String text = new String(privatePart, StandardCharsets.ISO_8859_1);
        // lenIV defaults to 4 leading bytes per charstring; "/lenIV" is six characters long, so
        // its number is read right after them.
        int lenIv = 4;
        int lenIvAt = text.indexOf("/lenIV");
        if (lenIvAt >= 0) {
            Integer value = readInt(text, lenIvAt + 6);
            if (value != null) {
                lenIv = value;
            }
        }
        List subrs = new ArrayList<>();
        HashMap<String, byte[]> charStrings = new HashMap<>();
        int subrsAt = text.indexOf("/Subrs");
        int charStringsAt = text.indexOf("/CharStrings");
        // "/Subrs" is followed by the array size; a count outside 1 to 65535 leaves the Subrs list
        // empty.
        if (subrsAt >= 0) {
            Integer count = readInt(text, subrsAt + 6);
            if (count != null && count > 0 && count < 65536) {
                byte[][] table = new byte[count][];
                int p = subrsAt;
                // Subrs entries are looked for only before /CharStrings, so later charstring data
                // containing "dup" is not taken for a subroutine.
                int limit = charStringsAt > subrsAt ? charStringsAt : text.length();
                while (true) {
                    int dup = text.indexOf("dup", p);
                    if (dup < 0 || dup >= limit) {
                        break;
                    }
                    // Each entry reads as "dup index length RD" followed by its bytes.
                    int[] cursor = {dup + 3};
                    Integer index = nextInt(text, cursor);
                    Integer length = nextInt(text, cursor);
                    int dataStart = index != null && length != null ? binaryStart(text, cursor[0]) : -1;
                    // dataStart is -1 whenever index or length is null, so the checks after it
                    // never unbox a null. An entry that fails is skipped by moving just past its
                    // "dup".
                    if (dataStart < 0 || length < 0 || length > privatePart.length - dataStart) {
                        p = dup + 3;
                        continue;
                    }
                    // An index outside the declared count is passed over, though the scan still
                    // resumes after its data.
                    if (index >= 0 && index < count) {
                        table[index] = java.util.Arrays.copyOfRange(privatePart, dataStart, dataStart + length);
                    }
                    // Resuming after the data keeps a "dup" inside the binary bytes from starting
                    // a false entry.
                    p = dataStart + length;
                }
                // Slots with no entry become empty arrays, so each Subr keeps its declared index.
                for (byte[] subr : table) {
                    subrs.add(subr != null ? charStringOf(subr, lenIv) : new byte[0]);
                }
            }
        }
        if (charStringsAt >= 0) {
            // "/CharStrings" is twelve characters; after it each entry is expected as "/name
            // length RD" followed by its bytes.
            int p = charStringsAt + 12;
            while (p < text.length()) {
                int slash = text.indexOf('/', p);
                if (slash < 0) {
                    break;
                }
                int nameEnd = slash + 1;
                // A name ends at whitespace or a PostScript delimiter.
                while (nameEnd < text.length() && " \t\r\n/[]{}()<>".indexOf(text.charAt(nameEnd)) < 0) {
                    nameEnd++;
                }
                String name = text.substring(slash + 1, nameEnd);
                int[] cursor = {nameEnd};
                Integer length = nextInt(text, cursor);
                if (length == null) {
                    // A name with no number after it is skipped, unless it is one of these keys,
                    // which follow the CharStrings dictionary and end the scan.
                    if (name.equals("FontName") || name.equals("Private") || name.equals("FontInfo")) {
                        break;
                    }
                    p = nameEnd;
                    continue;
                }
                int dataStart = binaryStart(text, cursor[0]);
                // Data running past the decrypted text ends the scan, keeping the entries read so
                // far.
                if (dataStart < 0 || dataStart + length > privatePart.length) {
                    break;
                }
                charStrings.put(name, java.util.Arrays.copyOfRange(privatePart, dataStart, dataStart + length));
                p = dataStart + length;
            }
        }
        return new Type1Font(subrs, charStrings, encoding, lenIv);
    }

    /** A charstring decrypted with key 4330 and its lenIV leading bytes dropped (a Subrs entry). */
    static byte[] charStringOf(byte[] encrypted, int lenIv) {
        // A negative lenIV marks charstrings that are not encrypted, so the bytes are returned
        // unchanged.
        if (lenIv < 0) {
            return encrypted;
        }
        byte[] plain = decrypt(4330, encrypted);
        // A charstring no longer than lenIV becomes empty.
        return plain.length > lenIv ? java.util.Arrays.copyOfRange(plain, lenIv, plain.length) : new byte[0];
    }

    /** The built-in encoding: StandardEncoding, or the "dup code /name put" entries. */
    private static String[] readEncoding(String clear) {
        int at = clear.indexOf("/Encoding");
        if (at < 0) {
            return FontDefaults.STANDARD.clone();
        }
        // Looks at about 50 characters past "/Encoding" for the StandardEncoding name.
        String rest = clear.substring(at + 9, Math.min(clear.length(), at + 60));
        if (rest.trim().startsWith("StandardEncoding")) {
            return FontDefaults.STANDARD.clone();
        }
        String[] names = new String[256];
        // The custom array ends at "readonly def", or failing that the first " def"; entries past
        // that end are not read.
        int end = clear.indexOf("readonly def", at);
        if (end < 0) {
            end = clear.indexOf(" def", at);
        }
        if (end < 0) {
            end = clear.length();
        }
        int p = at;
        while (true) {
            int dup = clear.indexOf("dup ", p);
            if (dup < 0 || dup > end) {
                break;
            }
            int[] cursor = {dup + 3};
            Integer code = nextInt(clear, cursor);
            int slash = clear.indexOf('/', cursor[0]);
            // An entry with no code, or no name before the end, is skipped by moving past its
            // "dup".
            if (code == null || slash < 0 || slash > end) {
                p = dup + 3;
                continue;
            }
            int nameEnd = slash + 1;
            while (nameEnd < clear.length() && " \t\r\n/[]{}()<>".indexOf(clear.charAt(nameEnd)) < 0) {
                nameEnd++;
            }
            // Codes outside 0 to 255 are ignored, and codes with no entry stay null.
            if (code >= 0 && code < 256) {
                names[code] = clear.substring(slash + 1, nameEnd);
            }
            p = nameEnd;
        }
        return names;
    }

    private static boolean isHex(byte[] binary) {
        int checked = 0;
        // Only the first 16 non-whitespace bytes decide: if all are hex digits the data counts as
        // hex. Empty or all-whitespace data counts as binary.
        for (int i = 0; i < binary.length && checked < 16; i++) {
            int c = binary[i] & 0xff;
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                continue;
            }
            if (Character.digit(c, 16) < 0) {
                return false;
            }
            checked++;
        }
        return checked > 0;
    }

    private static byte[] fromHex(byte[] hex) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(hex.length / 2);
        int high = -1;
        for (byte b : hex) {
            // Non-hex bytes such as line breaks are skipped; digits pair into bytes high digit
            // first, and a final unpaired digit is dropped.
            int digit = Character.digit(b & 0xff, 16);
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
        return out.toByteArray();
    }

    private static Integer readInt(String text, int from) {
        return nextInt(text, new int[]{from});
    }

    /** The integer after cursor[0] (spaces skipped); cursor moves past it. Null when there is none. */
    private static Integer nextInt(String text, int[] cursor) {
        int p = cursor[0];
        while (p < text.length() && (text.charAt(p) == ' ' || text.charAt(p) == '\t' || text.charAt(p) == '\r' || text.charAt(p) == '\n')) {
            p++;
        }
        int start = p;
        // One leading minus sign is allowed.
        if (p < text.length() && text.charAt(p) == '-') {
            p++;
        }
        while (p < text.length() && Character.isDigit(text.charAt(p))) {
            p++;
        }
        // No digits, or a lone minus, gives null and leaves cursor unchanged; a number too large
        // for an int also gives null.
        if (p == start || p == start + 1 && text.charAt(start) == '-') {
            return null;
        }
        cursor[0] = p;
        try {
            return Integer.valueOf(text.substring(start, p));
        } catch (NumberFormatException tooLong) {
            return null;
        }
    }

    /** After "n", the token RD or -| (or any word) and one space: where the binary data begins. */
    private static int binaryStart(String text, int from) {
        int p = from;
        // Only spaces are skipped before the word, while the word ends at any whitespace
        // character.
        while (p < text.length() && text.charAt(p) == ' ') {
            p++;
        }
        int word = p;
        while (p < text.length() && text.charAt(p) != ' ' && text.charAt(p) != '\t' && text.charAt(p) != '\r' && text.charAt(p) != '\n') {
            p++;
        }
        // Returns -1 when there is no word or the word reaches the end of the text. Example: from
        // just after "23" in "dup 5 23 RD xyz", the word RD is skipped and the data starts at x.
        if (p == word || p >= text.length()) {
            return -1;
        }
        return p + 1;
    }
}
