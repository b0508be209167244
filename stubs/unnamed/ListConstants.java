// Stand-in for kotlin's EmptyList under the holder name ListConstants.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListConstants {
    private ListConstants() {
    }

    public static final List EMPTY = Collections.emptyList();
}
