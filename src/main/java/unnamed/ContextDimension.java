/*
 * Computes a float dimension from an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextDimension {
    float measureDimension(Context context);
}
