// Stand-in for Compose UI's RectManager under the name Positioned: the pending dispatch of
// on-positioned callbacks and the callbacks it runs.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Positioned {
    public Object pending;
    public final List<Runnable> callbacks = new ArrayList<>();

    /** Runs every on-positioned callback. */
    public void dispatch() {
        for (Runnable callback : new ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
