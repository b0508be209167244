// Stand-in for kotlinx.coroutines.Job as the code's own job tree names it (JobSupport is one).
package unnamed;

public interface Job {
    boolean isActive();

    void cancel();

    /** A job used as a per-key action (SwitchTask kind 9 runs it for each key of a table). */
    default void accept(Object key) {
        throw new UnsupportedOperationException("this job is not a key action");
    }

    /** Detaches the job from binding (SwitchTask kind 11, when the registration's key changes): it is cancelled. */
    default void detach(Binding binding, Object cause) {
        cancel();
        if (binding != null && binding.job == this) {
            binding.job = null;
        }
    }
}
