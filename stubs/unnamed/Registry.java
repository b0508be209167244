// Stand-in for a registry of listeners under the name Registry (CleanupTask kind 1 adds one to
// entries).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    public final List<Listener> entries = new ArrayList<>();
}
