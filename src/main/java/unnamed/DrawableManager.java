/*
 * A lazily created, process-wide drawable loader. The first getInstance or initialize call creates
 * the singleton, attaches the shared ResourceCache and installs DrawableHooks on that cache. Later
 * calls reuse the same instance. Drawables are loaded through the cache while holding the
 * manager's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    public static DrawableManager instance;
    public ResourceCache resourceManager;

    /**
     * Both static methods lock the class monitor twice, once through the synchronized modifier and
     * once through the block. Java monitors are reentrant, so the second lock does not block.
     */
    public static synchronized DrawableManager getInstance() {
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                initialize();
            }
            drawableManager = instance;
        }
        return drawableManager;
    }

    public static synchronized void initialize() {
        synchronized (DrawableManager.class) {
            if (instance == null) {
                DrawableManager drawableManager = new DrawableManager();
                instance = drawableManager;
                drawableManager.resourceManager = ResourceCache.getInstance();
                ResourceCache cache = instance.resourceManager;
                DrawableHooks hooks = new DrawableHooks(0);
                // The hooks are installed under the cache's own lock, so other users of that cache
                // see them under the same monitor.
                synchronized (cache) {
                    cache.hooks = hooks;
                }
            }
        }
    }

    public final synchronized Drawable getDrawable(Context context, int i) {
        return this.resourceManager.getDrawable(context, i);
    }
}
