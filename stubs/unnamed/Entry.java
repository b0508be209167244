// Stand-in for navigation's NavBackStackEntry under the name Entry: the entries the controller puts on its back stack.
package unnamed;

import android.os.Bundle;

public class Entry extends NavBackStackEntry {
    /** The entry's destination, under the name the back-callback count reads. */
    public final NavDestination value = destination;
    /** The entry itself, under the name (its implementation part) the route decoding reads the arguments through. */
    public final Entry impl = this;
    /** The entry's owner as the effect disposal (CleanupTask kind 0) reads it: its observers. */
    public final EntryOwner owner = new EntryOwner();

    public Entry(NavController controller, NavDestination destination, Bundle arguments, String id) {
        super(controller, destination, arguments, id);
    }
}
