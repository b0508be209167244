// Stand-in for the API-26 guard before building a platform ColorSpace.Rgb.
package unnamed;

import android.os.Build;

/** Stand-in for the API-26 guard before building a platform ColorSpace.Rgb. */
public abstract class ApiGuard {
    public static void requireRgbParams() {
        if (Build.VERSION.SDK_INT < 26) {
            throw new IllegalStateException("ColorSpace.Rgb needs API 26");
        }
    }
}
