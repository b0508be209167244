// Stand-in for appcompat's drawable hooks (the ResourceManagerInternal.ResourceManagerHooks): tints drawables.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in for appcompat's drawable hooks (the ResourceManagerInternal.ResourceManagerHooks): tints drawables. */
public final class DrawableHooks {
    public final int kind;

    public DrawableHooks(int kind) {
        this.kind = kind;
    }

    /** Returns the drawable mutated for tinting; the app sets no tint lists, so it is left as it is. */
    public Drawable tint(Context context, int resId, Drawable drawable) {
        return drawable;
    }
}
