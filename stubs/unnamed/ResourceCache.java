// Stand-in for appcompat's ResourceManagerInternal: process-wide drawable loading with tint hooks.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's ResourceManagerInternal: process-wide drawable loading with tint hooks. */
public final class ResourceCache {
    private static ResourceCache instance;
    public DrawableHooks hooks;

    public static synchronized ResourceCache getInstance() {
        if (instance == null) {
            instance = new ResourceCache();
        }
        return instance;
    }

    public synchronized Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
