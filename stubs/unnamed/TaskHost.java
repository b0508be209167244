// Stand-in for the host whose configuration a start task reads: config is a state (its value is
// the current configuration).
package unnamed;

public class TaskHost {
    public final SnapshotMutableState config;

    public TaskHost(Object initialConfig) {
        this.config = new SnapshotMutableState(initialConfig);
    }
}
