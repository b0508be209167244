// Stand-in for kotlin.collections' listOf(vararg): a fixed-size list
// over the array; defaultKeyMapping is the fallback key mapping of text fields (see PlatformBridge).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListOfAndKeyMapping {
    private ListOfAndKeyMapping() {
    }

    /** The common key mapping (PlatformBridge mode 16) that the platform key mapping falls back to. */
    public static final KeyMappingHolder defaultKeyMapping = new KeyMappingHolder("unnamed.PlatformBridge", 16);

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
