// Stand-in for a start/stop observer state under the name ActionState: active while started;
// start and stop switch it, refresh sets it anew; the callback (a Runnable or a one-argument
// function, when given) is told after each change.
package unnamed;

public class ActionState {
    public boolean active;
    public final Object onChange;

    public ActionState() {
        this(null);
    }

    public ActionState(Object onChange) {
        this.onChange = onChange;
    }

    /** Whether the state is started. */
    public boolean isActive() {
        return active;
    }

    public void start() {
        refresh(true);
    }

    public void stop() {
        refresh(false);
    }

    public void refresh(boolean active) {
        this.active = active;
        if (onChange instanceof Runnable) {
            ((Runnable) onChange).run();
        } else if (onChange instanceof Continuation) {
            ((Continuation) onChange).invoke(this);
        }
    }
}
