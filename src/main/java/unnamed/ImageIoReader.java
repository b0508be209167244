package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Hands an image file to a served javax.imageio reader (JPEG in the JDK; JPEG 2000 and WebP where
 * their plugins are installed). A reader warning, such as data that ends early, fails the decode.
 */
public final class ImageIoReader {
    private ImageIoReader() {
    }

    /** The first image of the file, or null when no installed reader takes it. */
    public static BufferedImage read(byte[] data, String label) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                return null;
            }
            ImageReader reader = readers.next();
            List<String> warnings = new ArrayList<>();
            reader.addIIOReadWarningListener((source, warning) -> warnings.add(warning));
            try {
                reader.setInput(in, true, true);
                BufferedImage image = reader.read(0);
                if (!warnings.isEmpty()) {
                    throw new TruncatedInputException(label + ": " + warnings.get(0), null);
                }
                return image;
            } finally {
                reader.dispose();
            }
        } catch (ImageFormatException e) {
            throw e;
        } catch (Exception e) {
            throw new ImageFormatException(label + ": " + e.getMessage(), e);
        }
    }

    /** The image's pixels as ARGB, top row first. */
    public static PixelBitmap toPixels(BufferedImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        return new PixelBitmap(width, height, image.getRGB(0, 0, width, height, null, 0, width));
    }
}
