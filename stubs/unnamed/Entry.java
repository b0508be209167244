// Stand-in for navigation's NavBackStackEntry under the name Entry: the entries the controller puts on its back stack.
package unnamed;

import android.os.Bundle;

public class Entry extends NavBackStackEntry {
    public Entry(NavController controller, NavDestination destination, Bundle arguments, String id) {
        super(controller, destination, arguments, id);
    }
}
