// Stand-in for a growable list made with a starting capacity (a Compose default value: an empty
// list that grows).
package unnamed;

import java.util.ArrayList;

public final class SizedGroup extends ArrayList<Object> {
    public SizedGroup(int capacity) {
        super(capacity);
    }
}
