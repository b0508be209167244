// Stand-in for Compose animation's visibility thresholds under the name VisibilityThresholds: for
// each animated value type, the change below which an animation counts as settled.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VisibilityThresholds {
    private VisibilityThresholds() {
    }

    public static final Map thresholds = make();

    private static Map make() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Int", 1);
        m.put("Dp", 0.1F);
        m.put("Size", new PackedSize(4294967297L));
        m.put("Offset", PackedOffset.pack(0.5F, 0.5F));
        return m;
    }
}
