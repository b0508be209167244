package unnamed;

import java.awt.image.BufferedImage;

/** Decodes a JPEG file (baseline or progressive) to ARGB pixels with the JDK's JPEG reader. */
public final class JpegDecoder {
    private JpegDecoder() {
    }

    public static PixelBitmap decode(byte[] data) {
        BufferedImage image = ImageIoReader.read(data, "JPEG");
        if (image == null) {
            throw new ImageFormatException("JPEG: not a JPEG stream", null);
        }
        return ImageIoReader.toPixels(image);
    }
}
