// Stand-in for assorted helpers under the merged name CoroutineUtils (savedstate's putStringList among them).
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for assorted helpers under the merged name CoroutineUtils (savedstate's putStringList among them). */
public abstract class CoroutineUtils {
    public static void putStringList(Bundle bundle, String key, List value) {
        bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList(value));
    }

    /** The JPEG decoder under the name ImageDecoder.kt calls: JpegDecoder.decode. */
    public static PixelBitmap decodeJpeg(byte[] data) {
        return JpegDecoder.decode(data);
    }
}
