package unnamed;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;

/**
 * Decodes JPEG 2000 data (a JP2 file or a bare codestream) by handing it to a served JPEG 2000
 * reader for javax.imageio (the jai-imageio JPEG 2000 plugin).
 */
public final class JpxDecoder {
    private JpxDecoder() {
    }

    /**
     * Gray images give one byte per pixel in "DeviceGray", all others three (R, G, B) in
     * "DeviceRGB"; alpha is one byte per pixel, or null when the image has none.
     */
    public static JpxImage decodeCodestream(byte[] data) {
        BufferedImage image = ImageIoReader.read(data, "JPEG 2000");
        if (image == null) {
            throw new UnsupportedImageException("JPEG 2000: no decoder installed", null);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int n = width * height;
        Raster raster = image.getRaster();
        boolean hasAlpha = image.getColorModel().hasAlpha();
        boolean gray = image.getColorModel().getColorSpace().getType() == ColorSpace.TYPE_GRAY;
        byte[] alpha = hasAlpha ? new byte[n] : null;
        if (gray) {
            byte[] samples = new byte[n];
            int bits = image.getColorModel().getComponentSize(0);
            int max = (1 << bits) - 1;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int p = y * width + x;
                    samples[p] = (byte) (raster.getSample(x, y, 0) * 255 / max);
                    if (alpha != null) {
                        int alphaBits = image.getColorModel().getComponentSize(1);
                        alpha[p] = (byte) (raster.getSample(x, y, 1) * 255 / ((1 << alphaBits) - 1));
                    }
                }
            }
            return new JpxImage(width, height, "DeviceGray", samples, alpha);
        }
        int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
        byte[] samples = new byte[n * 3];
        for (int p = 0; p < n; p++) {
            int c = argb[p];
            samples[p * 3] = (byte) (c >>> 16);
            samples[p * 3 + 1] = (byte) (c >>> 8);
            samples[p * 3 + 2] = (byte) c;
            if (alpha != null) {
                alpha[p] = (byte) (c >>> 24);
            }
        }
        return new JpxImage(width, height, "DeviceRGB", samples, alpha);
    }
}
