// Stand-in for kotlin.collections' listOf(vararg) under the short name vc0 (x): a fixed-size list
// over the array.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class vc0 {
    private vc0() {
    }

    public static List x(Object[] elements) {
        return Arrays.asList(elements);
    }
}
