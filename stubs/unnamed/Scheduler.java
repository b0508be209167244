// Stand-in for a scheduler under the name Scheduler: holds the task it runs next.
package unnamed;

public class Scheduler {
    public Runnable pendingTask;
}
