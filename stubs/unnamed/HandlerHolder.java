// Stand-in for a holder of an android.os.Handler under the name HandlerHolder (the handler that posted
// callbacks are removed from).
package unnamed;

import android.os.Handler;

public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
