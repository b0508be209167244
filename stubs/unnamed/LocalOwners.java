// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current: the provided owner, else the view tree's owner, else null.
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalOwners {
    private LocalOwners() {
    }

    public static ViewModelOwner current(Composer composer) {
        Object owner = composer.consume(ActivityLocals.LocalViewModelStoreOwner);
        if (owner instanceof ViewModelOwner) {
            return (ViewModelOwner) owner;
        }
        Object view = composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        // Checks each ancestor's context; lifecycle reads the owner tag stored on each view.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getContext() instanceof ViewModelOwner) {
                return (ViewModelOwner) ((View) v).getContext();
            }
        }
        return null;
    }
}
