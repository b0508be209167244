// Stand-in for a holder of the collection that entries are gathered into (CleanupTask kind 3).
package unnamed.cleanup;

import java.util.ArrayList;
import java.util.List;

public class CollectionHolder {
    private final List<Object> items = new ArrayList<>();

    /** The collection gathered so far (mutable). */
    public List<Object> get() {
        return items;
    }
}
