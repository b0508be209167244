// Stand-in for the owner of a back stack entry (Entry.owner) as CleanupTask kind 0 reads it: the
// observers registered with it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryOwner {
    public final List<Observer> observers = new ArrayList<>();
}
