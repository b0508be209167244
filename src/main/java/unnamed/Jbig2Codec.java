/*
 * Holds JBIG2's standard Huffman tables as Evaluator objects and decodes three arithmetic-coded
 * structures: generic regions, refinement regions and integers. Each decoder builds a context
 * number from neighbouring pixels or from earlier bits and passes it, with the caller's contexts
 * array, to MqDecoder.decodeBit. The decoder and the contexts array carry state from one call to
 * the next, so calls must follow the order of the coded data.
 */
package unnamed;

import java.util.ArrayList;

/**
 * JBIG2's standard Huffman tables B.1 to B.15 (ITU-T T.88 Annex B), each line (prefix length,
 * range length, range low), ending with the lower and upper range lines (prefix length 0 where a
 * table has none) and, for the tables that have one, the out-of-band line.
 */
public final class Jbig2Codec {
    private Jbig2Codec() {
    }

    /**
     * Keeps the rows in the given order, so the range lines and the out-of-band line stay at the
     * end as the class comment lays out.
     */
    private static Evaluator table(boolean oob, int[][] lines) {
        ArrayList<TableLine> list = new ArrayList<>(lines.length);
        for (int[] line : lines) {
            list.add(new TableLine(line[0], line[1], line[2]));
        }
        return new Evaluator(list, oob, true);
    }

    /**
     * Each line covers 2^rangeLength values from its low: {2, 8, 16} covers 16..271 and the next
     * starts at 272; {0, 32, -1} is the lower range line with no prefix.
     */
    public static final Evaluator TABLE_B1 = table(false, new int[][] {
        {1, 4, 0}, {2, 8, 16}, {3, 16, 272}, {0, 32, -1}, {3, 32, 65808}});

    /**
     * With oob true the last row, {6, 0, 0}, is the out-of-band line.
     */
    public static final Evaluator TABLE_B2 = table(true, new int[][] {
        {1, 0, 0}, {2, 0, 1}, {3, 0, 2}, {4, 3, 3}, {5, 6, 11}, {0, 32, -1}, {6, 32, 75}, {6, 0, 0}});

    public static final Evaluator TABLE_B3 = table(true, new int[][] {
        {8, 8, -256}, {1, 0, 0}, {2, 0, 1}, {3, 0, 2}, {4, 3, 3}, {5, 6, 11}, {8, 32, -257}, {7, 32, 75}, {6, 0, 0}});

    public static final Evaluator TABLE_B4 = table(false, new int[][] {
        {1, 0, 1}, {2, 0, 2}, {3, 0, 3}, {4, 3, 4}, {5, 6, 12}, {0, 32, -1}, {5, 32, 76}});

    public static final Evaluator TABLE_B5 = table(false, new int[][] {
        {7, 8, -255}, {1, 0, 1}, {2, 0, 2}, {3, 0, 3}, {4, 3, 4}, {5, 6, 12}, {7, 32, -256}, {6, 32, 76}});

    public static final Evaluator TABLE_B6 = table(false, new int[][] {
        {5, 10, -2048}, {4, 9, -1024}, {4, 8, -512}, {4, 7, -256}, {5, 6, -128}, {5, 5, -64}, {4, 5, -32},
        {2, 7, 0}, {3, 7, 128}, {3, 8, 256}, {4, 9, 512}, {4, 10, 1024}, {6, 32, -2049}, {6, 32, 2048}});

    public static final Evaluator TABLE_B7 = table(false, new int[][] {
        {4, 9, -1024}, {3, 8, -512}, {4, 7, -256}, {5, 6, -128}, {5, 5, -64}, {4, 5, -32}, {4, 5, 0},
        {5, 5, 32}, {5, 6, 64}, {4, 7, 128}, {3, 8, 256}, {3, 9, 512}, {3, 10, 1024}, {5, 32, -1025}, {5, 32, 2048}});

    public static final Evaluator TABLE_B8 = table(true, new int[][] {
        {8, 3, -15}, {9, 1, -7}, {8, 1, -5}, {9, 0, -3}, {7, 0, -2}, {4, 0, -1}, {2, 1, 0}, {5, 0, 2}, {6, 0, 3},
        {3, 4, 4}, {6, 1, 20}, {4, 4, 22}, {4, 5, 38}, {5, 6, 70}, {5, 7, 134}, {6, 7, 262}, {7, 8, 390},
        {6, 10, 646}, {9, 32, -16}, {9, 32, 1670}, {2, 0, 0}});

    public static final Evaluator TABLE_B9 = table(true, new int[][] {
        {8, 4, -31}, {9, 2, -15}, {8, 2, -11}, {9, 1, -7}, {7, 1, -5}, {4, 1, -3}, {3, 1, -1}, {3, 1, 1},
        {5, 1, 3}, {6, 1, 5}, {3, 5, 7}, {6, 2, 39}, {4, 5, 43}, {4, 6, 75}, {5, 7, 139}, {5, 8, 267},
        {6, 8, 523}, {7, 9, 779}, {6, 11, 1291}, {9, 32, -32}, {9, 32, 3339}, {2, 0, 0}});

    public static final Evaluator TABLE_B10 = table(true, new int[][] {
        {7, 4, -21}, {8, 0, -5}, {7, 0, -4}, {5, 0, -3}, {2, 2, -2}, {5, 0, 2}, {6, 0, 3}, {7, 0, 4}, {8, 0, 5},
        {2, 6, 6}, {5, 5, 70}, {6, 5, 102}, {6, 6, 134}, {6, 7, 198}, {6, 8, 326}, {6, 9, 582}, {6, 10, 1094},
        {7, 11, 2118}, {8, 32, -22}, {8, 32, 4166}, {2, 0, 0}});

    public static final Evaluator TABLE_B11 = table(false, new int[][] {
        {1, 0, 1}, {2, 1, 2}, {4, 0, 4}, {4, 1, 5}, {5, 1, 7}, {5, 2, 9}, {6, 2, 13}, {7, 2, 17}, {7, 3, 21},
        {7, 4, 29}, {7, 5, 45}, {7, 6, 77}, {0, 32, 0}, {7, 32, 141}});

    public static final Evaluator TABLE_B12 = table(false, new int[][] {
        {1, 0, 1}, {2, 0, 2}, {3, 1, 3}, {5, 0, 5}, {5, 1, 6}, {6, 1, 8}, {7, 0, 10}, {7, 1, 11}, {7, 2, 13},
        {7, 3, 17}, {7, 4, 25}, {8, 5, 41}, {0, 32, 0}, {8, 32, 73}});

    public static final Evaluator TABLE_B13 = table(false, new int[][] {
        {1, 0, 1}, {3, 0, 2}, {4, 0, 3}, {5, 0, 4}, {4, 1, 5}, {3, 3, 7}, {6, 1, 15}, {6, 2, 17}, {6, 3, 21},
        {6, 4, 29}, {6, 5, 45}, {7, 6, 77}, {0, 32, 0}, {7, 32, 141}});

    /**
     * Both range lines have prefix length 0, so this table codes only -2..2.
     */
    public static final Evaluator TABLE_B14 = table(false, new int[][] {
        {3, 0, -2}, {3, 0, -1}, {1, 0, 0}, {3, 0, 1}, {3, 0, 2}, {0, 32, -3}, {0, 32, 3}});

    public static final Evaluator TABLE_B15 = table(false, new int[][] {
        {7, 4, -24}, {6, 2, -8}, {5, 1, -4}, {4, 0, -2}, {3, 0, -1}, {1, 0, 0}, {3, 0, 1}, {4, 0, 2}, {5, 1, 3},
        {6, 2, 5}, {7, 4, 9}, {7, 32, -25}, {7, 32, 25}});

    /** The fixed template pixels (x, y) of generic templates 0 to 3, without the adaptive ones. */
    private static final int[][][] GENERIC_TEMPLATES = {
        {{-1, -2}, {0, -2}, {1, -2}, {-2, -1}, {-1, -1}, {0, -1}, {1, -1}, {2, -1}, {-4, 0}, {-3, 0}, {-2, 0}, {-1, 0}},
        {{-1, -2}, {0, -2}, {1, -2}, {2, -2}, {-2, -1}, {-1, -1}, {0, -1}, {1, -1}, {2, -1}, {-3, 0}, {-2, 0}, {-1, 0}},
        {{-1, -2}, {0, -2}, {1, -2}, {-2, -1}, {-1, -1}, {0, -1}, {1, -1}, {-2, 0}, {-1, 0}},
        {{-3, -1}, {-2, -1}, {-1, -1}, {0, -1}, {1, -1}, {-4, 0}, {-3, 0}, {-2, 0}, {-1, 0}},
    };

    /** The context of the typical-prediction bit (SLTP) per generic template. */
    private static final int[] GENERIC_PREDICTION_CONTEXTS = {0x9B25, 0x0795, 0x00E5, 0x0195};

    /** Refinement templates 0 and 1: pixels of the bitmap being decoded, then of the reference. */
    private static final int[][][] REFINEMENT_CODING = {
        {{0, -1}, {1, -1}, {-1, 0}},
        {{-1, -1}, {0, -1}, {1, -1}, {-1, 0}},
    };
    private static final int[][][] REFINEMENT_REFERENCE = {
        {{0, -1}, {1, -1}, {-1, 0}, {0, 0}, {1, 0}, {-1, 1}, {0, 1}, {1, 1}},
        {{0, -1}, {-1, 0}, {0, 0}, {1, 0}, {0, 1}, {1, 1}},
    };
    private static final int[] REFINEMENT_PREDICTION_CONTEXTS = {0x0020, 0x0008};

    /**
     * Decodes an arithmetic-coded generic region (T.88 6.2) of width × height with template 0 to 3
     * and its adaptive pixels; with prediction (TPGDON) a row may repeat the one above; pixels set
     * in skip are left 0 without decoding.
     */
    public static Jbig2Bitmap decodeGeneric(MqDecoder decoder, int[] contexts, int width, int height, int template, AdaptiveTemplatePixel[] atPixels,
            boolean prediction, Jbig2Bitmap skip) {
        int[][] fixed = GENERIC_TEMPLATES[template];
        // Template 0 uses up to four adaptive pixels and the others one, so template 0 builds a
        // 16-bit context, template 1 a 13-bit one and templates 2 and 3 10-bit ones; fewer
        // atPixels give shorter contexts.
        int adaptive = template == 0 ? Math.min(4, atPixels.length) : Math.min(1, atPixels.length);
        int count = fixed.length + adaptive;
        int[][] pixels = new int[count][];
        for (int k = 0; k < fixed.length; k++) {
            pixels[k] = fixed[k];
        }
        for (int k = 0; k < adaptive; k++) {
            pixels[fixed.length + k] = new int[] {atPixels[k].x, atPixels[k].y};
        }
        // Raster order (row, then column) gives each pixel its bit, the nearest last.
        java.util.Arrays.sort(pixels, (p, q) -> p[1] != q[1] ? Integer.compare(p[1], q[1]) : Integer.compare(p[0], q[0]));
        // Negative sizes give an empty bitmap, and every pixel starts at 0.
        Jbig2Bitmap bitmap = new Jbig2Bitmap(Math.max(width, 0), Math.max(height, 0));
        // ltp toggles with each decoded prediction bit and carries from row to row, so a row is
        // copied while the count of 1 bits so far is odd.
        int ltp = 0;
        for (int y = 0; y < bitmap.height; y++) {
            if (prediction) {
                ltp ^= decoder.decodeBit(contexts, GENERIC_PREDICTION_CONTEXTS[template]);
                if (ltp == 1) {
                    // A predicted first row has no row above and stays all 0.
                    if (y > 0) {
                        System.arraycopy(bitmap.pixels, (y - 1) * width, bitmap.pixels, y * width, width);
                    }
                    continue;
                }
            }
            for (int x = 0; x < width; x++) {
                // Skipped pixels stay 0 and consume no decoder bit.
                if (skip != null && skip.get(x, y) == 1) {
                    continue;
                }
                int context = 0;
                // Each template pixel shifts one bit in, in the sorted order; pixels outside the
                // bitmap read 0 through get, so the first rows and columns see 0 neighbours.
                for (int[] pixel : pixels) {
                    context = context << 1 | bitmap.get(x + pixel[0], y + pixel[1]);
                }
                bitmap.pixels[y * width + x] = (byte) decoder.decodeBit(contexts, context);
            }
        }
        return bitmap;
    }

    /**
     * Decodes a refinement region (T.88 6.3) of width × height against reference, placed at
     * (offsetX, offsetY) relative to it, with template 0 (two adaptive pixels) or 1; with
     * prediction (TPGRON) a pixel whose 3 × 3 reference neighbourhood is uniform takes its value.
     */
    public static Jbig2Bitmap decodeRefinement(MqDecoder decoder, int[] contexts, int width, int height, int template, Jbig2Bitmap reference,
            int offsetX, int offsetY, AdaptiveTemplatePixel[] atPixels, boolean prediction) {
        // Coding pixels read the bitmap being decoded, reference pixels read reference shifted by
        // the offsets.
        int[][] coding = REFINEMENT_CODING[template];
        int[][] referencePixels = REFINEMENT_REFERENCE[template];
        // Template 0 with two adaptive pixels gets 4 coding and 9 reference pixels, a 13-bit
        // context; with fewer it has 3 and 8 (11 bits); template 1 has 4 and 6 (10 bits).
        if (template == 0 && atPixels.length >= 2) {
            coding = append(coding, atPixels[0]);
            referencePixels = append(referencePixels, atPixels[1]);
        }
        Jbig2Bitmap bitmap = new Jbig2Bitmap(Math.max(width, 0), Math.max(height, 0));
        int ltp = 0;
        for (int y = 0; y < bitmap.height; y++) {
            if (prediction) {
                // As in decodeGeneric, ltp toggles with each prediction bit and holds for the
                // whole row; here it enables a per-pixel test instead of copying a row.
                ltp ^= decoder.decodeBit(contexts, REFINEMENT_PREDICTION_CONTEXTS[template]);
            }
            for (int x = 0; x < width; x++) {
                // Reference coordinates: with offsetX 2, pixel x 5 reads reference column 3.
                int rx = x - offsetX;
                int ry = y - offsetY;
                if (ltp == 1) {
                    int value = reference.get(rx, ry);
                    boolean uniform = true;
                    // The break ends the inner loop and the outer condition stops the scan at the
                    // first differing neighbour; neighbours outside reference read 0, so a 1 at
                    // its edge is never uniform.
                    for (int dy = -1; dy <= 1 && uniform; dy++) {
                        for (int dx = -1; dx <= 1; dx++) {
                            if (reference.get(rx + dx, ry + dy) != value) {
                                uniform = false;
                                break;
                            }
                        }
                    }
                    if (uniform) {
                        bitmap.pixels[y * width + x] = (byte) value;
                        continue;
                    }
                }
                // Coding pixel bits come first and end up highest, reference pixel bits last and
                // lowest.
                int context = 0;
                for (int[] pixel : coding) {
                    context = context << 1 | bitmap.get(x + pixel[0], y + pixel[1]);
                }
                for (int[] pixel : referencePixels) {
                    context = context << 1 | reference.get(rx + pixel[0], ry + pixel[1]);
                }
                bitmap.pixels[y * width + x] = (byte) decoder.decodeBit(contexts, context);
            }
        }
        return bitmap;
    }

    /**
     * Returns a new array with the extra pixel at the end, so the static template tables are never
     * changed.
     */
    private static int[][] append(int[][] pixels, AdaptiveTemplatePixel extra) {
        int[][] result = java.util.Arrays.copyOf(pixels, pixels.length + 1);
        result[pixels.length] = new int[] {extra.x, extra.y};
        return result;
    }

    /**
     * Decodes an integer with the arithmetic integer decoding procedure (T.88 A.2) over a 512-entry
     * context array; null is the out-of-band value.
     */
    public static Integer decodeInteger(MqDecoder decoder, int[] contexts) {
        // previous is the running context (PREV in T.88 A.2), starting at 1 and shared by every
        // bit of this integer.
        int[] previous = {1};
        int sign = readIntegerBits(decoder, contexts, previous, 1);
        int value;
        // Prefix bits choose the range: 0 gives 0..3, 10 gives 4..19, 110 gives 20..83, 1110 gives
        // 84..339, 11110 gives 340..4435, and 11111 a 32-bit value plus 4436.
        if (readIntegerBits(decoder, contexts, previous, 1) == 0) {
            value = readIntegerBits(decoder, contexts, previous, 2);
        } else if (readIntegerBits(decoder, contexts, previous, 1) == 0) {
            value = readIntegerBits(decoder, contexts, previous, 4) + 4;
        } else if (readIntegerBits(decoder, contexts, previous, 1) == 0) {
            value = readIntegerBits(decoder, contexts, previous, 6) + 20;
        } else if (readIntegerBits(decoder, contexts, previous, 1) == 0) {
            value = readIntegerBits(decoder, contexts, previous, 8) + 84;
        } else if (readIntegerBits(decoder, contexts, previous, 1) == 0) {
            value = readIntegerBits(decoder, contexts, previous, 12) + 340;
        } else {
            value = readIntegerBits(decoder, contexts, previous, 32) + 4436;
        }
        if (sign == 0) {
            return value;
        }
        // A negative sign with magnitude 0 is the out-of-band value: sign 1 with value 5 gives -5,
        // sign 1 with value 0 gives null.
        return value > 0 ? Integer.valueOf(-value) : null;
    }

    private static int readIntegerBits(MqDecoder decoder, int[] contexts, int[] previous, int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = decoder.decodeBit(contexts, previous[0]);
            int prev = previous[0];
            // Below 256 the bit is shifted in; from 256 on only the low 8 bits of the shifted
            // value are kept with bit 8 set, so the context stays in 256..511 and every index fits
            // the 512 entries. Example: 1 then bits 1, 0 gives 3, then 6.
            previous[0] = prev < 256 ? (prev << 1) | bit : (((prev << 1) | bit) & 511) | 256;
            value = (value << 1) | bit;
        }
        return value;
    }
}
