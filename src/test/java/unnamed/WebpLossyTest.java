/*
 * Encodes a 16 by 8 bitmap, red on the left half and blue on the right, as lossy WebP with the
 * platform encoder. It checks the chunk type, decodes the file with
 * ImageDecoder.Companion.decodeImage, and checks the size and a sample pixel from each half.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebpLossyTest {
    @Test
    public void decodesLossyWebpThroughTheServedDecoder() {
        Bitmap source = Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 16; x++) {
                source.setPixel(x, y, x < 8 ? Color.RED : Color.BLUE);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(source.compress(Bitmap.CompressFormat.WEBP_LOSSY, 95, out));
        byte[] data = out.toByteArray();
        // A lossy file carries a "VP8 " chunk (after "VP8X" and "ALPH" when it has alpha), not "VP8L".
        String text = new String(data, java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(text.contains("VP8 ") && !text.contains("VP8L"));
        PixelBitmap image = ImageDecoder.Companion.decodeImage(data);
        assertEquals(16, image.width);
        assertEquals(8, image.height);
        // Pixels are row-major with width 16. Index 3*16+2 is row 3, column 2 in the red half, and
        // 3*16+13 is column 13 in the blue half; both are away from the edge at column 8, where
        // lossy coding blurs.
        int left = image.pixels[3 * 16 + 2];
        int right = image.pixels[3 * 16 + 13];
        // In the packed ARGB int, bits 16 to 23 hold red and the low byte holds blue. The
        // thresholds allow for lossy drift.
        assertTrue(Integer.toHexString(left), ((left >>> 16) & 0xFF) > 200 && (left & 0xFF) < 60);
        assertTrue(Integer.toHexString(right), (right & 0xFF) > 200 && ((right >>> 16) & 0xFF) < 60);
    }
}
