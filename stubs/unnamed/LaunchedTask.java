// Stand-in for kotlinx.coroutines' Job.cancel(cause) under the name LaunchedTask: LaunchedJob
// implements it.
package unnamed;

import java.util.concurrent.CancellationException;

public interface LaunchedTask {
    void cancel(CancellationException cause);
}
