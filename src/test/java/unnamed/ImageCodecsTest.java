/*
 * Tests the image decoders by building files with the JDK's ImageIO writers or by hand, decoding
 * them through the shared decodeImage entry point or a format's own decoder, and comparing size
 * and pixels with the source. Hand-built inputs cover what the writers here do not produce: a
 * lossless WebP bit stream, an animated PNG made by rewriting a PNG's chunks, and a subsampled
 * YCbCr TIFF. Lossy formats are compared channel by channel within a tolerance, lossless ones
 * exactly at chosen points. Truncation tests cut files short and require an ImageFormatException
 * of one exact class whose message starts with a format prefix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.IndexColorModel;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Test;

public class ImageCodecsTest {
    /** Writes values least significant bit first, as the WebP lossless stream is packed. */
    private static final class BitWriter {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * Bits gathered for the byte being filled and how many of its eight are used; the byte is
         * written as soon as the eighth bit arrives.
         */
        int current;
        int used;

        /**
         * Appends the low count bits of value, lowest first, so bits(5, 3) adds 1, 0, 1 in that
         * order.
         */
        BitWriter bits(int value, int count) {
            for (int i = 0; i < count; i++) {
                current |= ((value >>> i) & 1) << used;
                if (++used == 8) {
                    out.write(current);
                    current = 0;
                    used = 0;
                }
            }
            return this;
        }

        /** A prefix code, its first bit first. */
        BitWriter code(String code) {
            // Each character is one bit, written in string order, so code("10") puts the 1 first,
            // as a prefix-code reader consumes it; bits(2, 2) would put the 0 first.
            for (char c : code.toCharArray()) {
                bits(c - '0', 1);
            }
            return this;
        }

        /**
         * Call once, after the last write: a partial last byte goes out with its unused high bits
         * zero.
         */
        byte[] bytes() {
            if (used > 0) {
                out.write(current);
            }
            return out.toByteArray();
        }
    }

    /**
     * ByteArrayOutputStream.write keeps only the low eight bits of each shifted value, giving four
     * little-endian bytes.
     */
    private static void le32(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >>> 8);
        out.write(value >>> 16);
        out.write(value >>> 24);
    }

    /**
     * A 3 × 2 lossless WebP: subtract-green transform, a green code of two literals (100, 200) and
     * the length-2 code, one-symbol red (10), blue (20), alpha (255) and distance (1: the left
     * pixel) codes; pixels 100, 200, copy 2, 100, 100.
     */
    private static byte[] losslessWebp() {
        BitWriter w = new BitWriter();
        // VP8L header: signature 0x2F, width − 1 = 2 and height − 1 = 1 in 14 bits each for 3 × 2,
        // the alpha-used bit, and a three-bit version 0.
        w.bits(0x2F, 8).bits(2, 14).bits(1, 14).bits(1, 1).bits(0, 3);
        w.bits(1, 1).bits(2, 2).bits(0, 1); // subtract green, no more transforms
        w.bits(0, 1).bits(0, 1); // no colour cache, no meta prefix image
        // green: code-length code with lengths 2 for 18, 0, 1, 2 (order 17, 18, 0, 1, 2)
        w.bits(0, 1).bits(1, 4).bits(0, 3).bits(2, 3).bits(2, 3).bits(2, 3).bits(2, 3).bits(0, 1);
        // Symbols 0, 1, 2 and 18 of the code-length code get canonical codes 00, 01, 10 and 11.
        // Code 18 is followed by seven extra bits and repeats zero 11 + extra times, so 89 gives
        // the 100 zeroes before symbol 100, and code 10 then sets length 2.
        w.code("11").bits(89, 7).code("10"); // 0..99 unused, 100 length 2
        w.code("11").bits(88, 7).code("10"); // 101..199 unused, 200 length 2
        w.code("11").bits(45, 7).code("01"); // 201..256 unused, 257 length 1
        w.code("11").bits(11, 7); // 258..279 unused
        // Each is a simple code with one symbol: flag 1, one symbol, a flag choosing an 8-bit
        // symbol, then the symbol; such a code reads no bits per pixel.
        w.bits(1, 1).bits(0, 1).bits(1, 1).bits(10, 8); // red 10
        w.bits(1, 1).bits(0, 1).bits(1, 1).bits(20, 8); // blue 20
        w.bits(1, 1).bits(0, 1).bits(1, 1).bits(255, 8); // alpha 255
        // Here the 8-bit flag is 0, so the single distance symbol is written in one bit.
        w.bits(1, 1).bits(0, 1).bits(0, 1).bits(1, 1); // distance symbol 1
        // Canonical green codes: 257 (length 1) gets 0, 100 gets 10, 200 gets 11. The stream is
        // 100, 200, then a length-2 copy of the left pixel (its one-symbol distance reads no
        // bits), giving 200 twice, then 100 and 100: six pixels.
        w.code("10").code("11").code("0").code("10").code("10");
        byte[] vp8l = w.bytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // RIFF chunks are padded to an even length; the pad byte counts in the RIFF size but not
        // in the VP8L chunk size.
        int padded = vp8l.length + (vp8l.length & 1);
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        // The RIFF size covers all that follows it: the WEBP tag (4), the chunk header (8) and the
        // padded payload.
        le32(out, 4 + 8 + padded);
        out.write('W'); out.write('E'); out.write('B'); out.write('P');
        out.write('V'); out.write('P'); out.write('8'); out.write('L');
        le32(out, vp8l.length);
        out.write(vp8l, 0, vp8l.length);
        if ((vp8l.length & 1) != 0) {
            out.write(0);
        }
        return out.toByteArray();
    }

    @Test
    public void decodesLosslessWebp() {
        PixelBitmap image = ImageDecoder.Companion.decodeImage(losslessWebp());
        assertEquals(3, image.width);
        assertEquals(2, image.height);
        // The subtract-green transform adds green back into red and blue.
        int g100 = 0xFF000000 | 110 << 16 | 100 << 8 | 120;
        int g200 = 0xFF000000 | 210 << 16 | 200 << 8 | 220;
        assertEquals(Arrays.toString(new int[] {g100, g200, g200, g200, g100, g100}), Arrays.toString(image.pixels));
    }

    @Test
    public void truncatedWebpIsRejected() {
        byte[] data = losslessWebp();
        try {
            WebpDecoder.decode(Arrays.copyOf(data, data.length - 3));
            fail("a truncated file decoded");
        } catch (TruncatedInputException expected) {
            assertTrue(expected.getMessage().startsWith("WebP:"));
        }
    }

    @Test
    public void webpLosslessStreamCutShortIsRejected() {
        byte[] data = losslessWebp();
        // The RIFF and chunk sizes still match, but the bit stream stops inside the green code.
        int cut = 20 + 8;
        byte[] shortened = Arrays.copyOf(data, cut);
        shortened[4] = (byte) (cut - 8);
        shortened[16] = (byte) (cut - 20);
        try {
            WebpDecoder.decode(shortened);
            fail("a cut bit stream decoded");
        } catch (ImageFormatException expected) {
            // TruncatedInputException from the bit reader, or a bad code from the decoder
        }
    }

    private static byte[] jpeg(BufferedImage image, boolean progressive) throws Exception {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            // Quality 0.95 keeps compression error small enough for the per-channel tolerance of
            // assertNear.
            param.setCompressionQuality(0.95f);
            if (progressive) {
                param.setProgressiveMode(ImageWriteParam.MODE_DEFAULT);
            }
            writer.write(null, new IIOImage(image, null, null), param);
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }

    private static BufferedImage halves() {
        // left half red, right half blue, 16 × 8
        BufferedImage image = new BufferedImage(16, 8, BufferedImage.TYPE_3BYTE_BGR);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, x < 8 ? 0xFF0000 : 0x0000FF);
            }
        }
        return image;
    }

    /**
     * Compares the four 8-bit channels separately, allowing each to differ by up to 24; for
     * example 0xFFF00008 passes against 0xFFFF0000 (differences 15 and 8).
     */
    private static void assertNear(int expected, int actual) {
        for (int shift = 0; shift <= 24; shift += 8) {
            int e = (expected >>> shift) & 0xFF;
            int a = (actual >>> shift) & 0xFF;
            assertTrue(Integer.toHexString(actual) + " is not near " + Integer.toHexString(expected), Math.abs(e - a) <= 24);
        }
    }

    @Test
    public void decodesBaselineAndProgressiveJpeg() throws Exception {
        for (boolean progressive : new boolean[] {false, true}) {
            PixelBitmap image = ImageDecoder.Companion.decodeImage(jpeg(halves(), progressive));
            assertEquals(16, image.width);
            assertEquals(8, image.height);
            // Row 3, columns 2 and 13 lie well inside the red and blue halves, away from the edge
            // at x = 8 that lossy coding blurs.
            assertNear(0xFFFF0000, image.pixels[3 * 16 + 2]);
            assertNear(0xFF0000FF, image.pixels[3 * 16 + 13]);
        }
    }

    @Test
    public void truncatedJpegIsRejected() throws Exception {
        byte[] data = jpeg(halves(), false);
        try {
            CoroutineUtils.decodeJpeg(Arrays.copyOf(data, data.length / 2));
            fail("a truncated JPEG decoded");
        } catch (ImageFormatException expected) {
            assertTrue(expected.getMessage().startsWith("JPEG"));
        }
    }

    /** Writes image with the named ImageIO writer; compression (if any) at quality 1, interlaced or not where the format can be. */
    private static byte[] write(BufferedImage image, String format, String compression, boolean interlaced) throws Exception {
        ImageWriter writer = ImageIO.getImageWritersByFormatName(format).next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            ImageWriteParam param = writer.getDefaultWriteParam();
            // A null compression keeps the writer's defaults; ImageWriteParam requires explicit
            // mode before a compression type can be set.
            if (compression != null) {
                param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                param.setCompressionType(compression);
                param.setCompressionQuality(1.0f);
            }
            // setProgressiveMode throws on writers that cannot write progressively, hence the
            // check; for PNG the setting selects Adam7 interlacing.
            if (param.canWriteProgressive()) {
                param.setProgressiveMode(interlaced ? ImageWriteParam.MODE_DEFAULT : ImageWriteParam.MODE_DISABLED);
            }
            writer.write(null, new IIOImage(image, null, null), param);
        } finally {
            writer.dispose();
        }
        return out.toByteArray();
    }

    /** A 13 × 9 picture whose every pixel differs from its neighbours. */
    private static BufferedImage gradient(int type) {
        BufferedImage image = new BufferedImage(13, 9, type);
        for (int y = 0; y < 9; y++) {
            for (int x = 0; x < 13; x++) {
                // Red steps by 19, green by 28, blue by 7 across and 11 down; the largest values,
                // 12 × 19 = 228, 8 × 28 = 224 and 12 × 7 + 8 × 11 = 172, all fit in a byte.
                image.setRGB(x, y, (x * 19) << 16 | (y * 28) << 8 | (x * 7 + y * 11));
            }
        }
        return image;
    }

    /** A 13 × 9 picture over a palette of the given colours, index (x + 2y) mod size. */
    private static BufferedImage indexed(int bits, int... argb) {
        // The palette is read with alpha, and −1 means no transparent index; an entry such as
        // 0x00112233 is transparent through its own alpha.
        IndexColorModel model = new IndexColorModel(bits, argb.length, argb, 0, true, -1, DataBuffer.TYPE_BYTE);
        BufferedImage image = bits == 8 ? new BufferedImage(13, 9, BufferedImage.TYPE_BYTE_INDEXED, model)
                : new BufferedImage(13, 9, BufferedImage.TYPE_BYTE_BINARY, model);
        for (int y = 0; y < 9; y++) {
            for (int x = 0; x < 13; x++) {
                // With four colours, pixel (7, 5) gets index (7 + 10) mod 4 = 1; each step right
                // or down changes the index.
                image.getRaster().setSample(x, y, 0, (x + 2 * y) % argb.length);
            }
        }
        return image;
    }

    private static int[] greys(int count) {
        int[] colours = new int[count];
        for (int i = 0; i < count; i++) {
            // Entry i has red 11i, green 12i and blue 13i; at 20 entries, 19 × 13 = 247 keeps each
            // channel from carrying into the next.
            colours[i] = 0xFF000000 | i * 0x0B0C0D;
        }
        return colours;
    }

    /** Size, and pixels at points that fall in each Adam7 pass and at the far corner. */
    private static void assertDecoded(BufferedImage expected, byte[] file) {
        PixelBitmap image = ImageDecoder.Companion.decodeImage(file);
        assertEquals(expected.getWidth() + "x" + expected.getHeight(), image.width + "x" + image.height);
        // In order, the first seven are the starting pixels of Adam7 passes 1 to 7; (7, 5) adds an
        // interior point and (12, 8) the last pixel.
        int[][] points = {{0, 0}, {4, 0}, {0, 4}, {2, 0}, {0, 2}, {1, 0}, {0, 1}, {7, 5}, {12, 8}};
        for (int[] p : points) {
            assertEquals("pixel " + p[0] + "," + p[1], Integer.toHexString(expected.getRGB(p[0], p[1])),
                    Integer.toHexString(image.pixels[p[1] * image.width + p[0]]));
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        // PNG chunk: big-endian length and four-letter type, the data, then a CRC-32 over type and
        // data but not the length, hence the update from offset 4.
        ByteBuffer header = ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII));
        out.write(header.array(), 0, 8);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(header.array(), 4, 4);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** An APNG of two frames from png: acTL, fcTL, the IDAT data split over two chunks, then fcTL and fdAT. */
    private static byte[] animated(byte[] png) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(png, 0, 8);
        ByteBuffer in = ByteBuffer.wrap(png, 8, png.length - 8);
        while (in.hasRemaining()) {
            // Reads one chunk per pass: length, type (taken from the array at the current
            // position), data, then the old CRC, which is skipped because chunk writes a new one.
            byte[] data = new byte[in.getInt()];
            String type = new String(png, in.position(), 4, StandardCharsets.US_ASCII);
            in.position(in.position() + 4).get(data).getInt();
            // fcTL body: sequence number, width 13, height 9, x and y offsets 0, delay 1/10 s; the
            // last two bytes stay zero for the dispose and blend ops.
            ByteBuffer frame = ByteBuffer.allocate(26).putInt(0).putInt(13).putInt(9).putInt(0).putInt(0).putShort((short) 1).putShort((short) 10);
            if (type.equals("IDAT")) {
                // The first fcTL comes before IDAT, so the default image is also frame one;
                // splitting IDAT after byte 5 needs the decoder to join consecutive IDAT chunks.
                chunk(out, "fcTL", frame.array());
                chunk(out, "IDAT", Arrays.copyOf(data, 5));
                chunk(out, "IDAT", Arrays.copyOfRange(data, 5, data.length));
                // Sequence numbers run 0 (fcTL), 1 (fcTL), 2 (fdAT); fdAT holds its sequence
                // number and then the same compressed data, so both frames have the same pixels.
                chunk(out, "fcTL", frame.putInt(0, 1).array());
                chunk(out, "fdAT", ByteBuffer.allocate(4 + data.length).putInt(2).put(data).array());
            } else {
                chunk(out, type, data);
            }
            if (type.equals("IHDR")) {
                // acTL follows IHDR and precedes the image data: two frames, and 0 plays, meaning
                // loop without end.
                chunk(out, "acTL", ByteBuffer.allocate(8).putInt(2).putInt(0).array());
            }
        }
        return out.toByteArray();
    }

    @Test
    public void decodesPalettePngAdam7PngAndAnimatedPng() throws Exception {
        // The fourth palette entry is transparent, so those pixels must come back with alpha 0,
        // not as opaque colour.
        BufferedImage palette = indexed(2, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0x00112233);
        assertDecoded(palette, write(palette, "png", null, false));
        BufferedImage rgb = gradient(BufferedImage.TYPE_INT_RGB);
        assertDecoded(rgb, write(rgb, "png", null, true));
        assertDecoded(rgb, animated(write(rgb, "png", null, false)));
    }

    @Test
    public void decodesPlainAndInterlacedGif() throws Exception {
        BufferedImage image = indexed(8, greys(16));
        assertDecoded(image, write(image, "gif", null, false));
        assertDecoded(image, write(image, "gif", null, true));
    }

    @Test
    public void decodesTiffWithLzwPackBitsAndDeflate() throws Exception {
        BufferedImage image = gradient(BufferedImage.TYPE_3BYTE_BGR);
        for (String compression : new String[] {"LZW", "PackBits", "Deflate"}) {
            // All three schemes are lossless, so the exact pixel comparison holds for each.
            assertDecoded(image, write(image, "tiff", compression, false));
        }
    }

    /**
     * A 2 × 4 chunky YCbCr TIFF, 2 × 2 subsampled, in two strips or two 2 × 2 tiles of one unit each:
     * grey 100 over grey 200, with ReferenceBlackWhite 0 255 128 255 128 255.
     */
    private static byte[] ycbcrTiff(boolean tiled) {
        // Entries are {tag, count, value}. Tiles use TileWidth and TileLength 2 with TileOffsets
        // and TileByteCounts; strips use StripOffsets, RowsPerStrip 2 and StripByteCounts. Two
        // SHORT values share the four-byte value field, low first, so 20 | 26 << 16 gives offsets
        // 20 and 26, and 6 | 6 << 16 gives counts 6 and 6.
        int[][] blocks = tiled ? new int[][] {{322, 1, 2}, {323, 1, 2}, {324, 2, 20 | 26 << 16}, {325, 2, 6 | 6 << 16}}
                : new int[][] {{273, 2, 20 | 26 << 16}, {278, 1, 2}, {279, 2, 6 | 6 << 16}};
        // Width 2, length 4, 8 bits per sample, photometric 6 (YCbCr), 3 samples, 2 × 2
        // subsampling, and ReferenceBlackWhite as six shorts stored at byte 8.
        int[][] common = {{256, 1, 2}, {257, 1, 4}, {258, 1, 8}, {262, 1, 6}, {277, 1, 3}, {530, 2, 2 | 2 << 16}, {532, 6, 8}};
        // 38 = 8-byte header, 12 bytes of ReferenceBlackWhite, 12 bytes of image data, the 2-byte
        // entry count and a 4-byte next-IFD offset left zero; each entry adds 12.
        ByteBuffer tiff = ByteBuffer.allocate(38 + 12 * (blocks.length + common.length)).order(ByteOrder.LITTLE_ENDIAN);
        tiff.put(new byte[] {'I', 'I', 42, 0, 32, 0, 0, 0, 0, 0, (byte) 255, 0, (byte) 128, 0, (byte) 255, 0, (byte) 128, 0, (byte) 255, 0});
        // Each 6-byte unit is four Y samples, then Cb and Cr for one 2 × 2 block: grey 100 in the
        // first, grey 200 in the second, both with neutral chroma 128.
        tiff.put(new byte[] {100, 100, 100, 100, (byte) 128, (byte) 128, (byte) 200, (byte) 200, (byte) 200, (byte) 200, (byte) 128, (byte) 128});
        tiff.putShort((short) (blocks.length + common.length));
        for (int[][] entries : new int[][][] {common, blocks}) {
            for (int[] e : entries) {
                tiff.putShort((short) e[0]).putShort((short) 3).putInt(e[1]).putInt(e[2]);
            }
        }
        return tiff.array();
    }

    @Test
    public void decodesSubsampledYCbCrTiffInStripsAndTiles() {
        for (boolean tiled : new boolean[] {false, true}) {
            PixelBitmap image = ImageDecoder.Companion.decodeImage(ycbcrTiff(tiled));
            // Pixel 0 is the top-left of the first block and pixel 7 the bottom-right of the 2 × 4
            // image; 0x64 is 100 and 0xc8 is 200.
            assertEquals("ff646464", Integer.toHexString(image.pixels[0]));
            assertEquals("ffc8c8c8", Integer.toHexString(image.pixels[7]));
        }
    }

    @Test
    public void decodesTrueColourAndPaletteBmp() throws Exception {
        BufferedImage rgb = gradient(BufferedImage.TYPE_3BYTE_BGR);
        assertDecoded(rgb, write(rgb, "bmp", null, false));
        // 20 colours: with 16 or fewer the JDK's writer declares 4 bits but writes a byte per pixel.
        BufferedImage palette = indexed(8, greys(20));
        assertDecoded(palette, write(palette, "bmp", null, false));
    }

    @Test
    public void decodesJpeg2000() throws Exception {
        byte[] file = write(halves(), "jpeg2000", "JPEG2000", false);
        PixelBitmap image = ImageDecoder.Companion.decodeImage(file);
        assertEquals(16, image.width);
        assertEquals(8, image.height);
        assertNear(0xFFFF0000, image.pixels[3 * 16 + 2]);
        assertNear(0xFF0000FF, image.pixels[3 * 16 + 13]);
    }

    @Test
    public void truncatedFilesAreRejected() throws Exception {
        BufferedImage rgb = gradient(BufferedImage.TYPE_3BYTE_BGR);
        // PNG, GIF and BMP run out in the shared byte reader; TIFF and JPEG 2000 fail in their own decoders.
        Object[][] cases = {
                {write(rgb, "png", null, false), TruncatedInputException.class, "truncated input"},
                {write(indexed(8, greys(16)), "gif", null, false), TruncatedInputException.class, "truncated input"},
                {write(rgb, "tiff", "LZW", false), TiffException.class, "TIFF: LZW data ended"},
                {write(rgb, "bmp", null, false), TruncatedInputException.class, "truncated input"},
                {write(halves(), "jpeg2000", "JPEG2000", false), ImageFormatException.class, "JPEG 2000:"},
        };
        for (Object[] c : cases) {
            byte[] data = (byte[]) c[0];
            try {
                // Each file is cut to half its length; the class must match exactly, so a subclass
                // of the expected exception fails the test.
                ImageDecoder.Companion.decodeImage(Arrays.copyOf(data, data.length / 2));
                fail("a truncated file decoded: " + c[2]);
            } catch (ImageFormatException expected) {
                assertEquals(c[1], expected.getClass());
                assertTrue(expected.getMessage(), expected.getMessage().startsWith((String) c[2]));
            }
        }
    }
}
