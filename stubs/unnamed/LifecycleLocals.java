// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwner under the name LifecycleLocals: the
// same composition local that AndroidCompositionLocals_androidKt provides.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LifecycleLocals {
    public static final CompositionLocalRef LocalLifecycleOwner = AndroidCompositionLocals_androidKt.LocalLifecycleOwner;

    private LifecycleLocals() {
    }
}
