// Stand-in for kotlinx.coroutines.Job as the code's own job tree names it (JobSupport is one).
package unnamed;

public interface Job {
    boolean isActive();

    void cancel();
}
