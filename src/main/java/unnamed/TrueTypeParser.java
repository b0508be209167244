/*
 * Builds a TrueTypeFont from a raw sfnt program. read finds the table directory (following a
 * collection header to its first font) and records each table's offset and clipped length by tag.
 * It then takes units per em and the loca format from head, the glyph count from maxp, advances
 * from hhea and hmtx, and absolute glyph offsets from loca and glyf. readCmap ranks the cmap's
 * encoding records, and readSubtable fills a code-to-glyph map from the one chosen. Missing or
 * short tables fall back to defaults; only an input under 12 bytes throws.
 */
package unnamed;

import java.util.HashMap;

/**
 * Reads an embedded TrueType program (FontFile2): head, maxp, hhea/hmtx, cmap and loca/glyf. A
 * TrueType collection gives its first font.
 */
public final class TrueTypeParser {
    private final byte[] data;

    private TrueTypeParser(byte[] data) {
        this.data = data;
    }

    public static TrueTypeFont parse(byte[] data) {
        return new TrueTypeParser(data).read();
    }

    private int u8(int offset) {
        return data[offset] & 0xff;
    }

    private int u16(int offset) {
        return (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
    }

    private long u32(int offset) {
        // Big-endian 32-bit value from two 16-bit reads, returned as a long so values of 2^31 and
        // above stay positive.
        return (long) u16(offset) << 16 | u16(offset + 2);
    }

    private TrueTypeFont read() {
        if (data.length < 12) {
            throw new IllegalArgumentException("TrueType: too short");
        }
        int base = 0;
        // A collection header begins with 'ttcf'; the offset of its first font's table directory
        // is at byte 12, after the tag, version and font count.
        if (u32(0) == 0x74746366L) {
            // 'ttcf': the first font of the collection
            base = (int) u32(12);
        }
        // numTables is at byte 4 of the directory, and the 16-byte table records start at byte 12:
        // tag, checksum, offset, length.
        int tableCount = u16(base + 4);
        HashMap<String, int[]> tables = new HashMap<>();
        for (int i = 0; i < tableCount; i++) {
            int record = base + 12 + 16 * i;
            if (record + 16 > data.length) {
                break;
            }
            String tag = new String(data, record, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            int offset = (int) u32(record + 8);
            int length = (int) u32(record + 12);
            // A table whose offset lies past the data is left out, and a length running past the
            // end is cut to what remains, so a table's offset plus length stays within the data.
            if (offset >= 0 && offset <= data.length) {
                tables.put(tag, new int[]{offset, Math.min(length, data.length - offset)});
            }
        }
        int[] head = tables.get("head");
        int unitsPerEm = 1000;
        int locFormat = 0;
        // head needs at least 54 bytes to reach indexToLocFormat at byte 50; unitsPerEm is at byte
        // 18. Without it the defaults are 1000 units and short loca offsets.
        if (head != null && head[1] >= 54) {
            unitsPerEm = u16(head[0] + 18);
            locFormat = (short) u16(head[0] + 50);
            // A units per em outside 16 to 16384 is replaced by 1000.
            if (unitsPerEm < 16 || unitsPerEm > 16384) {
                unitsPerEm = 1000;
            }
        }
        int[] maxpTable = tables.get("maxp");
        // numGlyphs is at byte 4 of maxp; without maxp the font has no glyphs, so no advances and
        // no outlines.
        int numGlyphs = maxpTable != null && maxpTable[1] >= 6 ? u16(maxpTable[0] + 4) : 0;
        int[] advances = new int[numGlyphs];
        int[] hhea = tables.get("hhea");
        int[] hmtx = tables.get("hmtx");
        // numberOfHMetrics is at byte 34 of hhea; hmtx holds that many 4-byte pairs of advance
        // width and left side bearing.
        if (hhea != null && hmtx != null && hhea[1] >= 36) {
            int metrics = u16(hhea[0] + 34);
            int last = 0;
            for (int gid = 0; gid < numGlyphs; gid++) {
                // Glyphs past the last metric, or past the end of hmtx, reuse the last advance
                // read: with 2 metrics and 4 glyphs the advances are a0, a1, a1, a1. Without hhea
                // or hmtx every advance stays 0.
                if (gid < metrics && hmtx[0] + 4 * gid + 2 <= hmtx[0] + hmtx[1]) {
                    last = u16(hmtx[0] + 4 * gid);
                }
                advances[gid] = last;
            }
        }
        int[] glyphOffsets = null;
        int[] loca = tables.get("loca");
        int[] glyf = tables.get("glyf");
        if (loca != null && glyf != null && numGlyphs > 0) {
            // One entry more than there are glyphs, so glyph i spans glyphOffsets[i] to
            // glyphOffsets[i + 1].
            glyphOffsets = new int[numGlyphs + 1];
            for (int i = 0; i <= numGlyphs; i++) {
                int offset;
                // The short format stores offsets halved, so an entry of 0x0010 means 32 bytes
                // into glyf; the long format stores them as they are. An entry missing from a
                // short loca repeats the previous offset, which makes that glyph empty.
                if (locFormat == 0) {
                    int at = loca[0] + 2 * i;
                    offset = at + 2 <= loca[0] + loca[1] ? u16(at) * 2 : (i > 0 ? glyphOffsets[i - 1] - glyf[0] : 0);
                } else {
                    int at = loca[0] + 4 * i;
                    offset = at + 4 <= loca[0] + loca[1] ? (int) u32(at) : (i > 0 ? glyphOffsets[i - 1] - glyf[0] : 0);
                }
                // Turns each offset into an absolute position in data, capped at the end of glyf.
                glyphOffsets[i] = Math.min(glyf[0] + offset, glyf[0] + glyf[1]);
            }
        }
        CmapSubtable subtable = readCmap(tables.get("cmap"));
        return new TrueTypeFont(unitsPerEm, new IntTable(advances), subtable, new MaxpTable(numGlyphs), data, glyphOffsets);
    }

    /** The preferred subtable: Unicode (3,1), (3,10), (0,*), then symbol (3,0), then Mac Roman (1,0). */
    private CmapSubtable readCmap(int[] cmap) {
        // Without a cmap holding at least its 4-byte header, the subtable gets platform and
        // encoding -1 and an empty map.
        if (cmap == null || cmap[1] < 4) {
            return new CmapSubtable(-1, -1, new HashMap<>());
        }
        int count = u16(cmap[0] + 2);
        int best = -1;
        int bestRank = Integer.MAX_VALUE;
        int bestPlatform = -1;
        int bestEncoding = -1;
        // Encoding records start at byte 4, 8 bytes each: platform, encoding and an offset counted
        // from the start of cmap.
        for (int i = 0; i < count; i++) {
            int record = cmap[0] + 4 + 8 * i;
            if (record + 8 > cmap[0] + cmap[1]) {
                break;
            }
            int platform = u16(record);
            int encoding = u16(record + 2);
            int offset = cmap[0] + (int) u32(record + 4);
            int rank;
            // Lower rank wins: (3,10) first, then (3,1), any platform 0, then (3,0), then (1,0);
            // other pairs are ignored. A tie keeps the earlier record, since the comparison is
            // strict.
            if (platform == 3 && encoding == 10) {
                rank = 0;
            } else if (platform == 3 && encoding == 1) {
                rank = 1;
            } else if (platform == 0) {
                rank = 2;
            } else if (platform == 3 && encoding == 0) {
                rank = 3;
            } else if (platform == 1 && encoding == 0) {
                rank = 4;
            } else {
                continue;
            }
            // A record whose offset lies past the data is never chosen.
            if (rank < bestRank && offset < data.length) {
                bestRank = rank;
                best = offset;
                bestPlatform = platform;
                bestEncoding = encoding;
            }
        }
        HashMap<Integer, Integer> map = new HashMap<>();
        if (best >= 0) {
            readSubtable(best, map);
        }
        return new CmapSubtable(bestPlatform, bestEncoding, map);
    }

    private void readSubtable(int offset, HashMap<Integer, Integer> map) {
        // The subtable's first 16-bit field selects the format; any other format leaves the map
        // empty.
        int format = u16(offset);
        switch (format) {
            case 0:
                // Format 0: 256 one-byte glyph ids after a 6-byte header, stopping early at the
                // end of the data.
                for (int code = 0; code < 256 && offset + 6 + code < data.length; code++) {
                    map.put(code, u8(offset + 6 + code));
                }
                break;
            case 4: {
                // Format 4 stores segCountX2 at byte 6; the end codes start at byte 14, then come
                // a 2-byte pad, the start codes, the deltas and the range offsets, segCount
                // entries each.
                int segments = u16(offset + 6) / 2;
                int ends = offset + 14;
                int starts = ends + 2 * segments + 2;
                int deltas = starts + 2 * segments;
                int rangeOffsets = deltas + 2 * segments;
                for (int s = 0; s < segments; s++) {
                    int end = u16(ends + 2 * s);
                    int start = u16(starts + 2 * s);
                    int delta = (short) u16(deltas + 2 * s);
                    int rangeOffset = u16(rangeOffsets + 2 * s);
                    // Code 0xffff, the code of the closing sentinel segment, is never mapped.
                    for (int code = start; code <= end && code != 0xffff; code++) {
                        int glyph;
                        if (rangeOffset == 0) {
                            // With no range offset the glyph is the code plus delta modulo 65536:
                            // code 0x41 with delta -29 gives glyph 36.
                            glyph = code + delta & 0xffff;
                        } else {
                            // A range offset counts bytes from its own slot in the idRangeOffset
                            // array to the glyph id of the segment's start code, and code - start
                            // entries further on lies this code's id; a nonzero id read there
                            // still gets delta added.
                            int at = rangeOffsets + 2 * s + rangeOffset + 2 * (code - start);
                            if (at + 2 > data.length) {
                                continue;
                            }
                            glyph = u16(at);
                            if (glyph != 0) {
                                glyph = glyph + delta & 0xffff;
                            }
                        }
                        // Glyph 0 means no glyph and is not stored.
                        if (glyph != 0) {
                            map.put(code, glyph);
                        }
                    }
                }
                break;
            }
            case 6: {
                // Format 6: first code at byte 6, entry count at byte 8, then consecutive 16-bit
                // glyph ids from byte 10.
                int first = u16(offset + 6);
                int count = u16(offset + 8);
                for (int i = 0; i < count; i++) {
                    map.put(first + i, u16(offset + 10 + 2 * i));
                }
                break;
            }
            case 12: {
                // Format 12: a 32-bit group count at byte 12, then 12-byte groups from byte 16
                // holding start code, end code and start glyph; codes in a group map to
                // consecutive glyphs.
                long groups = u32(offset + 12);
                for (int g = 0; g < groups && offset + 16 + 12 * g + 12 <= data.length; g++) {
                    int at = offset + 16 + 12 * g;
                    long start = u32(at);
                    long end = u32(at + 4);
                    long glyph = u32(at + 8);
                    // Each group is mapped for at most 65536 codes.
                    for (long code = start; code <= end && code - start < 0x10000; code++) {
                        map.put((int) code, (int) (glyph + code - start));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
