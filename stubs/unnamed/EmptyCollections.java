// Stand-in for kotlin's EmptyList under the name EmptyCollections.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static final List LIST = Collections.emptyList();
}
