// Stand-in for a text field's label slot showing a string resource (a (composer, changed) content
// lambda): the string read from the host's resources (LocalResources).
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class StringLabel implements SuspendBiFunction {
    public final int resId;

    public StringLabel(int resId) {
        this.resId = resId;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources);
            TextComponent.render(resources.getString(resId), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    262142);
        } else {
            composer.skipGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
