// Stand-in for core's bundleOf under the name BundleUtils: a Bundle of key/value pairs.
package unnamed;

import android.os.Bundle;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(Pair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            Bundles.put(bundle, (String) pair.first, pair.second);
        }
        return bundle;
    }
}
