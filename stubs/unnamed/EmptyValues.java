// Stand-in for kotlin's EmptyList singleton under the name EmptyValues.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyValues {
    private EmptyValues() {
    }

    public static final List EMPTY_LIST = Collections.emptyList();

    public static final List EMPTY = EMPTY_LIST;
}
