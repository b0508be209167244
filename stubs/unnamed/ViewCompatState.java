// Stand-in for androidx.core's ViewCompat static state under the name ViewCompatState: the map of
// views to their property animators (viewMap), made on first use of ViewCompat.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatState {
    private ViewCompatState() {
    }

    public static final WeakHashMap viewMap = new WeakHashMap();
}
