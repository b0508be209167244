// Stand-in for kotlin's EmptyMap singleton under the name Constants.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Constants {
    private Constants() {
    }

    public static final Map EMPTY_MAP = Collections.emptyMap();

    /** The same empty map under the name EMPTY. */
    public static final Map EMPTY = EMPTY_MAP;
}
