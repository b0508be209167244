/*
 * Turns CFF font bytes into a CffFont. parse first unwraps the CFF table of an OpenType font
 * starting with 'OTTO', then read walks the header and the Name, Top DICT, String and Global Subr
 * INDEXes in file order and seeks to CharStrings, charset, FDSelect, FDArray and Private DICTs
 * through Top DICT offsets. All reads share one cursor, position, which readIndex advances and
 * which read and readPrivate reset before each seek, so a structure must be read completely before
 * the next seek.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a CFF font program (FontFile3 /Type1C or /CIDFontType0C, or the CFF table of an OpenType
 * font): the Name, Top DICT, String and Global Subr INDEXes, CharStrings, the charset, and the
 * Private DICT (or, in a CID-keyed font, FDSelect and the Private DICT of each FDArray entry).
 */
public final class CffParser {
    private final byte[] data;
    /**
     * Shared read cursor into data; moved by u8 and readIndex and set directly before each seek to
     * an offset.
     */
    private int position;

    private CffParser(byte[] data) {
        this.data = data;
    }

    public static CffFont parse(byte[] data) {
        return new CffParser(cffTable(data)).read();
    }

    /** The CFF table of an OpenType ('OTTO') font, or the data itself. */
    private static byte[] cffTable(byte[] data) {
        // An OpenType header holds numTables in bytes 4 and 5 and its 16-byte table records from
        // byte 12: tag, checksum, offset at +8, length at +12.
        if (data.length > 12 && data[0] == 'O' && data[1] == 'T' && data[2] == 'T' && data[3] == 'O') {
            int tables = (data[4] & 0xff) << 8 | data[5] & 0xff;
            for (int i = 0; i < tables; i++) {
                int record = 12 + 16 * i;
                if (record + 16 > data.length) {
                    break;
                }
                if (data[record] == 'C' && data[record + 1] == 'F' && data[record + 2] == 'F' && data[record + 3] == ' ') {
                    int offset = readInt(data, record + 8);
                    int length = readInt(data, record + 12);
                    return java.util.Arrays.copyOfRange(data, offset, Math.min(data.length, offset + length));
                }
            }
        }
        return data;
    }

    private static int readInt(byte[] data, int at) {
        return (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | data[at + 3] & 0xff;
    }

    private int u8() {
        // Every byte read goes through here, so running off the end raises
        // IllegalArgumentException rather than an array index error.
        if (position >= data.length) {
            throw new IllegalArgumentException("CFF: unexpected end of data");
        }
        return data[position++] & 0xff;
    }

    private int u16() {
        return u8() << 8 | u8();
    }

    private int offset(int size) {
        // Big-endian value of size bytes: with size 2, bytes 0x01 0x2C give 300.
        int value = 0;
        for (int i = 0; i < size; i++) {
            value = value << 8 | u8();
        }
        return value;
    }

    /** An INDEX at the current position, its items as byte arrays; leaves position after it. */
    private List readIndex() {
        int count = u16();
        if (count == 0) {
            return Collections.emptyList();
        }
        int offSize = u8();
        if (offSize < 1 || offSize > 4) {
            throw new IllegalArgumentException("CFF: invalid INDEX offset size " + offSize);
        }
        int[] offsets = new int[count + 1];
        for (int i = 0; i <= count; i++) {
            offsets[i] = offset(offSize);
        }
        // Offsets count from 1 at the byte before the item data, which starts at the current
        // position. With count 2 and offsets 1, 4, 6, item 0 is the 3 bytes at position and item 1
        // the next 2.
        int base = position - 1;
        ArrayList items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int start = base + offsets[i];
            int end = base + offsets[i + 1];
            if (start < 0 || end < start || end > data.length) {
                throw new IllegalArgumentException("CFF: invalid INDEX offsets");
            }
            items.add(java.util.Arrays.copyOfRange(data, start, end));
        }
        position = base + offsets[count];
        return items;
    }

    /** A DICT: operator (12 x as 1200 + x) to its operands. */
    private static HashMap<Integer, List<Double>> readDict(byte[] dict) {
        HashMap<Integer, List<Double>> result = new HashMap<>();
        ArrayList<Double> operands = new ArrayList<>();
        int p = 0;
        while (p < dict.length) {
            int b0 = dict[p++] & 0xff;
            // Bytes 0 to 21 are operators: the collected operands are stored under it and cleared,
            // so a repeated operator keeps its last operands. Escape 12 x becomes 1200 + x, e.g.
            // 12 30 (ROS) gives 1230.
            if (b0 <= 21) {
                int op = b0;
                if (b0 == 12 && p < dict.length) {
                    op = 1200 + (dict[p++] & 0xff);
                }
                result.put(op, new ArrayList<>(operands));
                operands.clear();
            } else if (b0 == 28 && p + 1 < dict.length) {
                operands.add((double) (short) ((dict[p] & 0xff) << 8 | dict[p + 1] & 0xff));
                p += 2;
            } else if (b0 == 29 && p + 3 < dict.length) {
                operands.add((double) readInt(dict, p));
                p += 4;
            } else if (b0 == 30) {
                StringBuilder sb = new StringBuilder();
                boolean done = false;
                while (p < dict.length && !done) {
                    int b = dict[p++] & 0xff;
                    // Real numbers are packed two nibbles per byte: 0-9 digits, a '.', b 'E', c
                    // 'E-', e '-', f end; d is skipped. Bytes 0x2A 0x5F read as "2.5".
                    for (int nibble : new int[]{b >> 4, b & 15}) {
                        if (nibble <= 9) {
                            sb.append((char) ('0' + nibble));
                        } else if (nibble == 10) {
                            sb.append('.');
                        } else if (nibble == 11) {
                            sb.append('E');
                        } else if (nibble == 12) {
                            sb.append("E-");
                        } else if (nibble == 14) {
                            sb.append('-');
                        } else if (nibble == 15) {
                            done = true;
                            break;
                        }
                    }
                }
                // Text that does not parse, such as a lone "E-", becomes 0.0 so the operand count
                // stays right.
                try {
                    operands.add(Double.parseDouble(sb.toString()));
                } catch (NumberFormatException bad) {
                    operands.add(0.0);
                }
            } else if (b0 >= 32 && b0 <= 246) {
                operands.add((double) (b0 - 139));
            } else if (b0 >= 247 && b0 <= 250 && p < dict.length) {
                // Bytes 247 to 250 with a second byte cover 108 to 1131, e.g. 247 0 is 108; 251 to
                // 254 mirror this for -108 to -1131. Other bytes, and encodings cut short by the
                // dict end, are skipped.
                operands.add((double) ((b0 - 247) * 256 + (dict[p++] & 0xff) + 108));
            } else if (b0 >= 251 && b0 <= 254 && p < dict.length) {
                operands.add((double) (-(b0 - 251) * 256 - (dict[p++] & 0xff) - 108));
            }
        }
        return result;
    }

    private static int intOf(HashMap<Integer, List<Double>> dict, int op, int index, int fallback) {
        List<Double> values = dict.get(op);
        return values != null && values.size() > index ? values.get(index).intValue() : fallback;
    }

    private static double doubleOf(HashMap<Integer, List<Double>> dict, int op, double fallback) {
        List<Double> values = dict.get(op);
        return values != null && !values.isEmpty() ? values.get(0) : fallback;
    }

    /** The Private DICT named by a Top or font DICT: (local subrs, defaultWidthX, nominalWidthX). */
    private Object[] readPrivate(HashMap<Integer, List<Double>> dict) {
        // Operator 18 (Private) holds the size, then the offset from the start of the CFF data.
        int size = intOf(dict, 18, 0, 0);
        int offset = intOf(dict, 18, 1, 0);
        // A missing or out-of-range Private DICT gives no subroutines and both widths 0.
        if (size <= 0 || offset <= 0 || offset + size > data.length) {
            return new Object[]{Collections.emptyList(), 0.0, 0.0};
        }
        HashMap<Integer, List<Double>> priv = readDict(java.util.Arrays.copyOfRange(data, offset, offset + size));
        List subrs = Collections.emptyList();
        // Operator 19 (Subrs) is relative to the Private DICT's own offset; this seek moves the
        // shared cursor.
        int subrsOffset = intOf(priv, 19, 0, 0);
        if (subrsOffset > 0 && offset + subrsOffset < data.length) {
            position = offset + subrsOffset;
            subrs = readIndex();
        }
        return new Object[]{subrs, doubleOf(priv, 20, 0.0), doubleOf(priv, 21, 0.0)};
    }

    private String string(int sid, List strings) {
        // SIDs below the standard string count come from STANDARD_STRINGS; the rest index the
        // String INDEX, so SID 391 names its item 0. Out of range gives null.
        if (sid < CffFont.STANDARD_STRINGS.length) {
            return CffFont.STANDARD_STRINGS[sid];
        }
        int index = sid - CffFont.STANDARD_STRINGS.length;
        return index < strings.size() ? new String((byte[]) strings.get(index), java.nio.charset.StandardCharsets.ISO_8859_1) : null;
    }

    private CffFont read() {
        if (data.length < 4) {
            throw new IllegalArgumentException("CFF: too short");
        }
        int major = data[0] & 0xff;
        if (major != 1) {
            throw new IllegalArgumentException("CFF: unsupported major version " + major);
        }
        // Byte 2 of the header is its size, where the Name INDEX starts; the Name INDEX is read
        // only to step past it.
        position = data[2] & 0xff;
        readIndex();
        List topDicts = readIndex();
        List strings = readIndex();
        List globalSubrs = readIndex();
        if (topDicts.isEmpty()) {
            throw new IllegalArgumentException("CFF: missing Top DICT");
        }
        HashMap<Integer, List<Double>> top = readDict((byte[]) topDicts.get(0));
        int charStringsOffset = intOf(top, 17, 0, 0);
        if (charStringsOffset <= 0) {
            throw new IllegalArgumentException("CFF: missing CharStrings");
        }
        position = charStringsOffset;
        List charStrings = readIndex();
        int glyphCount = charStrings.size();
        // A Top DICT with ROS (12 30) marks the font CID-keyed; its charset then holds CIDs
        // instead of SIDs.
        boolean cid = top.containsKey(1230);
        HashMap nameToGid = new HashMap<>(glyphCount * 2);
        // The charset omits glyph 0, always .notdef, so it is set here and charset entries start
        // at glyph 1.
        nameToGid.put(".notdef", 0);
        int charsetOffset = intOf(top, 15, 0, 0);
        // Offsets 0 to 2 name the predefined ISOAdobe, Expert and ExpertSubset charsets; anything
        // larger is the offset of a custom charset.
        if (charsetOffset > 2) {
            position = charsetOffset;
            int format = u8();
            int gid = 1;
            while (gid < glyphCount) {
                if (format == 0) {
                    int sid = u16();
                    nameToGid.put(cid ? "cid" + sid : string(sid, strings), gid++);
                } else if (format == 1 || format == 2) {
                    // Formats 1 and 2 list ranges of a first SID and a count of further SIDs, one
                    // or two bytes wide: first 100, left 2 names three glyphs, SIDs 100 to 102, or
                    // "cid100" to "cid102".
                    int first = u16();
                    int left = format == 1 ? u8() : u16();
                    for (int k = 0; k <= left && gid < glyphCount; k++) {
                        int sid = first + k;
                        nameToGid.put(cid ? "cid" + sid : string(sid, strings), gid++);
                    }
                } else {
                    throw new IllegalArgumentException("CFF: unsupported charset format " + format);
                }
            }
        } else if (!cid) {
            // charset 0 (ISOAdobe): glyph i is SID i; the expert charsets are not spelled out.
            for (int gid = 1; gid < glyphCount && gid < 229; gid++) {
                nameToGid.put(CffFont.STANDARD_STRINGS[gid], gid);
            }
        }
        ArrayList localSubrs = new ArrayList<>();
        double defaultWidthX;
        double nominalWidthX;
        int[] fdSelect;
        if (cid) {
            fdSelect = new int[glyphCount];
            // Operator 12 37 gives FDSelect. With no FDSelect, or a format other than 0 or 3,
            // every glyph stays on font DICT 0.
            int fdSelectOffset = intOf(top, 1237, 0, 0);
            if (fdSelectOffset > 0) {
                position = fdSelectOffset;
                int format = u8();
                if (format == 0) {
                    for (int g = 0; g < glyphCount; g++) {
                        fdSelect[g] = u8();
                    }
                } else if (format == 3) {
                    // Format 3 is a range count, the first glyph, then per range a font DICT byte
                    // and the next range's first glyph. Ranges 2, first 0, (fd 0, next 10), (fd 1,
                    // next 25) put glyphs 0 to 9 on fd 0, 10 to 24 on fd 1.
                    int ranges = u16();
                    int first = u16();
                    for (int r = 0; r < ranges; r++) {
                        int fd = u8();
                        int next = u16();
                        for (int g = first; g < next && g < glyphCount; g++) {
                            fdSelect[g] = fd;
                        }
                        first = next;
                    }
                }
            }
            defaultWidthX = 0.0;
            nominalWidthX = 0.0;
            int fdArrayOffset = intOf(top, 1236, 0, 0);
            if (fdArrayOffset > 0) {
                position = fdArrayOffset;
                // The whole FDArray INDEX is read before readPrivate moves the cursor for each
                // entry.
                List fonts = readIndex();
                for (Object font : fonts) {
                    Object[] priv = readPrivate(readDict((byte[]) font));
                    localSubrs.add(priv[0]);
                    // Widths are one per font: the first font DICT with a nonzero value supplies
                    // each.
                    if (defaultWidthX == 0.0) {
                        defaultWidthX = (Double) priv[1];
                    }
                    if (nominalWidthX == 0.0) {
                        nominalWidthX = (Double) priv[2];
                    }
                }
            }
            if (localSubrs.isEmpty()) {
                localSubrs.add(Collections.emptyList());
            }
        } else {
            Object[] priv = readPrivate(top);
            localSubrs.add(priv[0]);
            defaultWidthX = (Double) priv[1];
            nominalWidthX = (Double) priv[2];
            fdSelect = new int[0];
        }
        return new CffFont(charStrings, globalSubrs, localSubrs, fdSelect, nameToGid, defaultWidthX, nominalWidthX);
    }
}
