// Stand-in for a holder of an android.os.Handler under the name Handler1 (the handler that posted
// callbacks are removed from).
package unnamed;

import android.os.Handler;

public class Handler1 {
    public final Handler handler;

    public Handler1(Handler handler) {
        this.handler = handler;
    }
}
