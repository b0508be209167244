/*
 * Holds a parsed TrueType program and turns glyph ids into outlines. TrueTypeParser supplies the
 * advance table, the chosen cmap subtable and the absolute start of every glyph record inside
 * data, so glyph records are read straight from the whole program. glyphPath checks the id, then,
 * holding the cache's lock, builds each outline once through appendGlyph. appendGlyph hands a
 * simple glyph to appendSimple, which decodes its points and draws each contour with
 * appendContour; for a composite it recurses into each component with a combined matrix. Later
 * calls for the same id return the cached PathData.
 */
package unnamed;

import java.util.HashMap;

/**
 * An embedded TrueType program: units per em, advance widths by glyph id (mapping), the cmap, and
 * the glyph outlines, decoded from glyf on demand (quadratic segments, composites resolved).
 */
public final class TrueTypeFont extends Cmap {
    public final int unitsPerEm;
    public final IntTable mapping;
    /**
     * The whole font program; glyphOffsets hold absolute positions in it, not positions relative
     * to the glyf table.
     */
    public final byte[] data;
    /** Offsets of each glyph in data (numGlyphs + 1 entries), or null without loca/glyf. */
    public final int[] glyphOffsets;
    /**
     * Outlines built so far, keyed by glyph id. glyphPath synchronizes on this map itself, so
     * concurrent callers build and store each glyph under one lock.
     */
    private final HashMap<Integer, PathData> outlines = new HashMap<>();

    public TrueTypeFont(int unitsPerEm, IntTable mapping, CmapSubtable subtable, MaxpTable maxp, byte[] data, int[] glyphOffsets) {
        super(subtable, maxp);
        this.unitsPerEm = unitsPerEm;
        this.mapping = mapping;
        this.data = data;
        this.glyphOffsets = glyphOffsets;
    }

    public int unitsPerEm() {
        return unitsPerEm;
    }

    @Override
    public int getWidth() {
        return unitsPerEm;
    }

    /** The outline of a glyph in font units; null for an id outside the font. */
    public PathData glyphPath(int gid) {
        // gid + 1 must also index glyphOffsets, because a glyph's record runs from its own offset
        // up to the next glyph's offset.
        if (glyphOffsets == null || gid < 0 || gid + 1 >= glyphOffsets.length) {
            return null;
        }
        synchronized (outlines) {
            PathData cached = outlines.get(gid);
            if (cached == null) {
                PathBuilder builder = new PathBuilder();
                // Starts from the identity matrix [1 0 0 1 0 0] at depth 0, so a simple glyph's
                // outline stays in font units.
                appendGlyph(builder, gid, new double[]{1, 0, 0, 1, 0, 0}, 0);
                cached = builder.build();
                outlines.put(gid, cached);
            }
            return cached;
        }
    }

    private int u16(int offset) {
        return (data[offset] & 0xff) << 8 | data[offset + 1] & 0xff;
    }

    private int s16(int offset) {
        return (short) u16(offset);
    }

    /** Adds glyph gid under the matrix m (a b c d e f); composites recurse up to depth 8. */
    private void appendGlyph(PathBuilder builder, int gid, double[] m, int depth) {
        int start = glyphOffsets[gid];
        int end = glyphOffsets[gid + 1];
        // An empty record (equal offsets), a record too short for its 10-byte header, or nesting
        // deeper than 8 adds nothing to the path.
        if (end <= start || start + 10 > data.length || depth > 8) {
            return;
        }
        // numberOfContours: zero or more means a simple glyph, a negative value marks a composite.
        int contours = s16(start);
        if (contours >= 0) {
            appendSimple(builder, start, contours, m);
            return;
        }
        // Component records follow the 10-byte header of contour count and bounding box; each
        // starts with 16-bit flags and a 16-bit glyph index.
        int p = start + 10;
        while (p + 4 <= data.length) {
            int flags = u16(p);
            int component = u16(p + 2);
            p += 4;
            double dx;
            double dy;
            // Flag bit 1 means the two arguments are signed 16-bit words; otherwise they are
            // single bytes, which Java's signed byte already reads as signed.
            if ((flags & 1) != 0) {
                dx = s16(p);
                dy = s16(p + 2);
                p += 4;
            } else {
                dx = data[p];
                dy = data[p + 1];
                p += 2;
            }
            double a = 1;
            double b = 0;
            double c = 0;
            double d = 1;
            // Bits 8, 0x40 and 0x80 choose one uniform scale, separate x and y scales, or a full
            // 2x2 matrix, each value in 2.14 fixed point: 0x4000 divides to 1.0, and 0xC000, read
            // as -16384, gives -1.0.
            if ((flags & 8) != 0) {
                a = d = s16(p) / 16384.0;
                p += 2;
            } else if ((flags & 0x40) != 0) {
                a = s16(p) / 16384.0;
                d = s16(p + 2) / 16384.0;
                p += 4;
            } else if ((flags & 0x80) != 0) {
                a = s16(p) / 16384.0;
                b = s16(p + 2) / 16384.0;
                c = s16(p + 4) / 16384.0;
                d = s16(p + 6) / 16384.0;
                p += 8;
            }
            if ((flags & 2) == 0) {
                // Point-matching placement is not supported; the component is placed at no offset.
                dx = 0;
                dy = 0;
            }
            // component matrix [a b c d dx dy] followed by m
            double[] combined = {a * m[0] + b * m[2], a * m[1] + b * m[3], c * m[0] + d * m[2], c * m[1] + d * m[3],
                    dx * m[0] + dy * m[2] + m[4], dx * m[1] + dy * m[3] + m[5]};
            // Recurses only for a component id that has a following loca entry; appendGlyph's own
            // checks then cover empty records and the depth limit.
            if (component + 1 < glyphOffsets.length) {
                appendGlyph(builder, component, combined, depth + 1);
            }
            // Bit 0x20 says another component record follows; without it the composite ends here.
            if ((flags & 0x20) == 0) {
                break;
            }
        }
    }

    private void appendSimple(PathBuilder builder, int start, int contours, double[] m) {
        // Skips the 10-byte header; endPtsOfContours follows, one 16-bit last-point index per
        // contour.
        int p = start + 10;
        int[] endPoints = new int[contours];
        for (int i = 0; i < contours; i++) {
            endPoints[i] = u16(p);
            p += 2;
        }
        // The last contour's end index plus one is the point count: end indexes {3, 9} give 10
        // points.
        int pointCount = contours == 0 ? 0 : endPoints[contours - 1] + 1;
        int instructionLength = u16(p);
        // Skips the instruction length field and the hinting instructions themselves, which are
        // never run.
        p += 2 + instructionLength;
        int[] flags = new int[pointCount];
        for (int i = 0; i < pointCount; ) {
            int flag = data[p++] & 0xff;
            flags[i++] = flag;
            // Flag bit 8 repeats this flag as many more times as the next byte says: flag 0x09
            // then byte 3 fills four points. The i < pointCount check keeps a repeat from running
            // past the points.
            if ((flag & 8) != 0) {
                int repeat = data[p++] & 0xff;
                for (int r = 0; r < repeat && i < pointCount; r++) {
                    flags[i++] = flag;
                }
            }
        }
        double[] xs = new double[pointCount];
        double[] ys = new double[pointCount];
        int value = 0;
        for (int i = 0; i < pointCount; i++) {
            int flag = flags[i];
            // x values are deltas from the previous point. With bit 2, one unsigned byte is read
            // and bit 0x10 gives its sign (set adds, clear subtracts); without bit 2, bit 0x10
            // repeats the previous x and its absence reads a signed 16-bit delta. Example: flag
            // 0x12 with byte 5 adds 5, flag 0x02 with byte 5 subtracts 5.
            if ((flag & 2) != 0) {
                int delta = data[p++] & 0xff;
                value += (flag & 0x10) != 0 ? delta : -delta;
            } else if ((flag & 0x10) == 0) {
                value += s16(p);
                p += 2;
            }
            xs[i] = value;
        }
        // y is decoded the same way with bits 4 and 0x20, only after every x value, matching the
        // order in the glyf record.
        value = 0;
        for (int i = 0; i < pointCount; i++) {
            int flag = flags[i];
            if ((flag & 4) != 0) {
                int delta = data[p++] & 0xff;
                value += (flag & 0x20) != 0 ? delta : -delta;
            } else if ((flag & 0x20) == 0) {
                value += s16(p);
                p += 2;
            }
            ys[i] = value;
        }
        int first = 0;
        // Each contour runs from one past the previous end index to its own; an end index that
        // does not increase gives a count of zero or less and the contour is skipped.
        for (int contour = 0; contour < contours; contour++) {
            int last = endPoints[contour];
            int count = last - first + 1;
            if (count > 0) {
                appendContour(builder, xs, ys, flags, first, count, m);
            }
            first = last + 1;
        }
    }

    /** One closed contour of on-curve and off-curve points; two off points imply an on point between. */
    private static void appendContour(PathBuilder builder, double[] xs, double[] ys, int[] flags, int first, int count, double[] m) {
        // Looks for the first on-curve point (flag bit 1) to start the path at.
        int startIndex = -1;
        for (int i = 0; i < count; i++) {
            if ((flags[first + i] & 1) != 0) {
                startIndex = i;
                break;
            }
        }
        double startX;
        double startY;
        if (startIndex < 0) {
            // No on-curve point: start midway between the first two off-curve points.
            startX = (xs[first] + xs[first + (1 % count)]) / 2;
            startY = (ys[first] + ys[first + (1 % count)]) / 2;
            startIndex = 1 % count;
        } else {
            startX = xs[first + startIndex];
            startY = ys[first + startIndex];
            // The drawing loop starts just after the start point and, wrapping modulo count,
            // finishes on the start point itself, so the outline returns to it by a line or curve.
            startIndex++;
        }
        builder.moveTo(tx(m, startX, startY), ty(m, startX, startY));
        boolean pendingOff = false;
        double offX = 0;
        double offY = 0;
        for (int k = 0; k < count; k++) {
            int index = first + (startIndex + k) % count;
            double x = xs[index];
            double y = ys[index];
            boolean on = (flags[index] & 1) != 0;
            if (on) {
                if (pendingOff) {
                    // An on point after an off point ends a quadratic segment that uses the off
                    // point as its control.
                    builder.quadTo(tx(m, offX, offY), ty(m, offX, offY), tx(m, x, y), ty(m, x, y));
                    pendingOff = false;
                } else {
                    builder.lineTo(tx(m, x, y), ty(m, x, y));
                }
            } else {
                // Two off points in a row imply an on point at their midpoint: controls (0,0) then
                // (10,20) give a curve ending at (5,10), and the newer off point then waits for
                // its own end.
                if (pendingOff) {
                    double midX = (offX + x) / 2;
                    double midY = (offY + y) / 2;
                    builder.quadTo(tx(m, offX, offY), ty(m, offX, offY), tx(m, midX, midY), ty(m, midX, midY));
                }
                offX = x;
                offY = y;
                pendingOff = true;
            }
        }
        // The last point can be off only when the contour has no on point and began at a midpoint;
        // this final curve returns to that start.
        if (pendingOff) {
            builder.quadTo(tx(m, offX, offY), ty(m, offX, offY), tx(m, startX, startY), ty(m, startX, startY));
        }
        builder.closePath();
    }

    /**
     * Maps a point through m as x' = a*x + c*y + e; ty gives y' = b*x + d*y + f.
     */
    private static double tx(double[] m, double x, double y) {
        return x * m[0] + y * m[2] + m[4];
    }

    private static double ty(double[] m, double x, double y) {
        return x * m[1] + y * m[3] + m[5];
    }
}
