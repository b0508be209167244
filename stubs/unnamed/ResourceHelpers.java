// Stand-in for Compose UI's stringResource and the sp / em text-unit builders, under the name
// ResourceHelpers (text units are packed as TextUnitAccessor packs them).
package unnamed;

import android.content.res.Resources;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResourceHelpers {
    private ResourceHelpers() {
    }

    /** The string of id from the composition's resources (LocalConfiguration is read so a change recomposes). */
    public static String stringResource(int id, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        Resources resources = (Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources);
        return resources.getString(id);
    }

    public static long spOf(int value) {
        return TextUnitAccessor.pack(value, TextUnitAccessor.SP);
    }

    public static long emOf(double value) {
        return TextUnitAccessor.pack((float) value, TextUnitAccessor.EM);
    }

    /** A TextUnit in em (the same as emOf). */
    public static long em(double value) {
        return emOf(value);
    }
}
