package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import org.junit.Assume;
import org.junit.Test;

public class ImageCodecsTest {
    /** Writes values least significant bit first, as the WebP lossless stream is packed. */
    private static final class BitWriter {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int used;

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
            for (char c : code.toCharArray()) {
                bits(c - '0', 1);
            }
            return this;
        }

        byte[] bytes() {
            if (used > 0) {
                out.write(current);
            }
            return out.toByteArray();
        }
    }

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
        w.bits(0x2F, 8).bits(2, 14).bits(1, 14).bits(1, 1).bits(0, 3);
        w.bits(1, 1).bits(2, 2).bits(0, 1); // subtract green, no more transforms
        w.bits(0, 1).bits(0, 1); // no colour cache, no meta prefix image
        // green: code-length code with lengths 2 for 18, 0, 1, 2 (order 17, 18, 0, 1, 2)
        w.bits(0, 1).bits(1, 4).bits(0, 3).bits(2, 3).bits(2, 3).bits(2, 3).bits(2, 3).bits(0, 1);
        w.code("11").bits(89, 7).code("10"); // 0..99 unused, 100 length 2
        w.code("11").bits(88, 7).code("10"); // 101..199 unused, 200 length 2
        w.code("11").bits(45, 7).code("01"); // 201..256 unused, 257 length 1
        w.code("11").bits(11, 7); // 258..279 unused
        w.bits(1, 1).bits(0, 1).bits(1, 1).bits(10, 8); // red 10
        w.bits(1, 1).bits(0, 1).bits(1, 1).bits(20, 8); // blue 20
        w.bits(1, 1).bits(0, 1).bits(1, 1).bits(255, 8); // alpha 255
        w.bits(1, 1).bits(0, 1).bits(0, 1).bits(1, 1); // distance symbol 1
        w.code("10").code("11").code("0").code("10").code("10");
        byte[] vp8l = w.bytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int padded = vp8l.length + (vp8l.length & 1);
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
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
        PixelBitmap image = WebpDecoder.decode(losslessWebp());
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
            PixelBitmap image = CoroutineUtils.decodeJpeg(jpeg(halves(), progressive));
            assertEquals(16, image.width);
            assertEquals(8, image.height);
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

    @Test
    public void decodesJpeg2000WhenAReaderIsInstalled() throws Exception {
        Assume.assumeTrue("no JPEG 2000 writer/reader installed", ImageIO.getImageWritersByFormatName("jpeg2000").hasNext());
        ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg2000").next();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionType("JPEG2000");
            param.setCompressionQuality(1.0f);
            writer.write(null, new IIOImage(halves(), null, null), param);
        } finally {
            writer.dispose();
        }
        JpxImage image = JpxDecoder.decodeCodestream(out.toByteArray());
        assertEquals(16, image.width);
        assertEquals(8, image.height);
        assertEquals("DeviceRGB", image.colorSpace);
        int left = 3 * 16 + 2;
        assertNear(0xFF0000, (image.data[left * 3] & 0xFF) << 16 | (image.data[left * 3 + 1] & 0xFF) << 8 | image.data[left * 3 + 2] & 0xFF);
        assertTrue(image.alpha == null);
    }
}
