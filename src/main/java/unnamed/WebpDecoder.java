package unnamed;

/**
 * Decodes a WebP file (RIFF container) to ARGB pixels: lossless "VP8L" data with
 * WebpLosslessDecoder; lossy "VP8 " data (with its "ALPH" alpha, if any) by handing the file to a
 * served decoder, an ImageIO WebP reader where one is installed, else Android's BitmapFactory. An
 * animated file gives its first frame.
 */
public final class WebpDecoder {
    private WebpDecoder() {
    }

    public static PixelBitmap decode(byte[] data) {
        if (data.length < 12 || !tag(data, 0, "RIFF") || !tag(data, 8, "WEBP")) {
            throw new ImageFormatException("not a WebP: bad RIFF header", null);
        }
        // The RIFF size counts from byte 8; trailing bytes past it are ignored, a short file fails.
        long riffSize = le32(data, 4);
        if (riffSize + 8 > data.length) {
            throw new TruncatedInputException("WebP: RIFF size " + riffSize + " exceeds the " + data.length + "-byte file", null);
        }
        int end = (int) (riffSize + 8);
        int position = 12;
        boolean lossy = false;
        while (position + 8 <= end) {
            long size = le32(data, position + 4);
            int body = position + 8;
            if (size > end - body) {
                throw new TruncatedInputException("WebP: chunk " + new String(data, position, 4, java.nio.charset.StandardCharsets.ISO_8859_1)
                        + " runs past the end of the file", null);
            }
            if (tag(data, position, "VP8L")) {
                return decodeLossless(data, body, (int) size);
            }
            if (tag(data, position, "VP8 ")) {
                lossy = true;
                break;
            }
            if (tag(data, position, "ANMF")) {
                // An animation frame holds its own image chunks after a 16-byte frame header.
                int inner = body + 16;
                int innerEnd = body + (int) size;
                while (inner + 8 <= innerEnd) {
                    long innerSize = le32(data, inner + 4);
                    if (innerSize > innerEnd - inner - 8) {
                        break;
                    }
                    if (tag(data, inner, "VP8L")) {
                        return decodeLossless(data, inner + 8, (int) innerSize);
                    }
                    if (tag(data, inner, "VP8 ")) {
                        lossy = true;
                        break;
                    }
                    inner += 8 + (int) ((innerSize + 1) & ~1L);
                }
                break;
            }
            // Chunks are padded to an even size.
            position = body + (int) ((size + 1) & ~1L);
        }
        if (!lossy) {
            throw new ImageFormatException("WebP: no VP8 or VP8L image data", null);
        }
        return decodeLossy(data);
    }

    /** Decodes a VP8L chunk body: the 5-byte header (signature, size, alpha hint, version), then the image stream. */
    static PixelBitmap decodeLossless(byte[] data, int offset, int length) {
        if (length < 5 || (data[offset] & 0xFF) != 0x2F) {
            throw new ImageDecodeException("WebP lossless: bad signature", null);
        }
        byte[] chunk = java.util.Arrays.copyOfRange(data, offset, offset + length);
        BitReader br = new BitReader(chunk, 1, true);
        int width = br.readBits(14) + 1;
        int height = br.readBits(14) + 1;
        br.readBits(1);
        int version = br.readBits(3);
        if (version != 0) {
            throw new ImageDecodeException("WebP lossless: version " + version, null);
        }
        if ((long) width * height > 268435456L) {
            throw new ImageDecodeException("WebP lossless: " + width + "x" + height + " exceeds safety limits", null);
        }
        int[] pixels = WebpLosslessDecoder.decodeImageStream(br, width, height, true);
        return new PixelBitmap(width, height, pixels);
    }

    static PixelBitmap decodeLossy(byte[] data) {
        java.awt.image.BufferedImage image = ImageIoReader.read(data, "WebP");
        if (image != null) {
            return ImageIoReader.toPixels(image);
        }
        android.graphics.Bitmap bitmap;
        try {
            bitmap = android.graphics.BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (RuntimeException | LinkageError e) {
            // Android's decoder is not there (a plain JVM without the platform's native code).
            throw new UnsupportedImageException("WebP: no decoder for lossy (VP8) data", e);
        }
        if (bitmap == null) {
            throw new UnsupportedImageException("WebP: no decoder for lossy (VP8) data", null);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        return new PixelBitmap(width, height, pixels);
    }

    private static boolean tag(byte[] data, int offset, String tag) {
        for (int i = 0; i < 4; i++) {
            if (offset + i >= data.length || data[offset + i] != (byte) tag.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static long le32(byte[] data, int offset) {
        return (data[offset] & 0xFFL) | (data[offset + 1] & 0xFFL) << 8 | (data[offset + 2] & 0xFFL) << 16
                | (data[offset + 3] & 0xFFL) << 24;
    }
}
