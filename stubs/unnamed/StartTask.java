// Stand-in for the task BookLoaderCoroutine variant 14 starts: run hands the owner the host's
// configuration, the options, the marker and whether a listener waits (continuation last).
package unnamed;

public final class StartTask {
    public final TaskOwner owner;
    public final Object config;
    public final int flags;
    public final Object target;
    public final TaskOptions options;
    public final Sentinel marker;
    public final boolean listened;

    public StartTask(TaskOwner owner, Object config, int flags, Object target, TaskOptions options, Sentinel marker, boolean listened) {
        this.owner = owner;
        this.config = config;
        this.flags = flags;
        this.target = target;
        this.options = options;
        this.marker = marker;
        this.listened = listened;
    }

    public Object run(Object continuation) {
        return owner.start(config, options, marker, listened, continuation);
    }
}
