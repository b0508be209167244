// Stand-in for two lazily built registration lists (R8-merged top-level lazies) that the suppliers
// sort and turn into pairs; nothing registers into them in this app, so both are empty.
package unnamed;

import java.util.Collections;

public final class LazyLists {
    private LazyLists() {
    }

    public static final LazyValue FIRST = new LazyValue(() -> Collections.emptyList());
    public static final LazyValue SECOND = new LazyValue(() -> Collections.emptyList());
}
