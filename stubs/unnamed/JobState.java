// Stand-in for kotlinx.coroutines.Job as ExceptionCompleter's job is typed: a Job that can say why it was cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobState extends Job {
    CancellationException getCancellationException();
}
