// Stand-in for Compose foundation's EdgeEffectCompat.getDistanceCompat under the name
// EdgeEffectDistance (API 31 and up).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectDistance {
    private EdgeEffectDistance() {
    }

    public static float getDistance(EdgeEffect effect) {
        return effect.getDistance();
    }
}
