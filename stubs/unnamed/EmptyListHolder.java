// Stand-in for kotlin's EmptyList under the name EmptyListHolder.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyListHolder {
    private EmptyListHolder() {
    }

    public static final List INSTANCE = Collections.emptyList();
}
