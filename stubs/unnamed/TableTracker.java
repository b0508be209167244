// Stand-in for the table lookups of Room's invalidation tracker: table ids by lower-case name,
// the tables behind each view (none in this database), and the tracker that reports changes.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class TableTracker {
    public final Map<String, Set<String>> viewTables = Collections.emptyMap();
    public final Map<String, Integer> tableIdLookup;
    public final InvalidationTracker tracker;

    public TableTracker(InvalidationTracker tracker, String[] tableNames) {
        this.tracker = tracker;
        Map<String, Integer> ids = new HashMap<>();
        for (int i = 0; i < tableNames.length; i++) ids.put(tableNames[i].toLowerCase(Locale.ROOT), i);
        this.tableIdLookup = Collections.unmodifiableMap(ids);
    }
}
