// Stand-in for a Compose-side cancellable action (a merged lambda class, the job picked by kind):
// aborting it runs its cancel job. Seen as the handle TaggedHolder kind 6 aborts, and as the
// bottom sheet's exit semantics action (kind 15, written by the sheet's owner).
package unnamed;

public class Cancellable implements Computable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Cancellable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Runs the cancel job: the wrapped abortable is cancelled, or the wrapped job is run. */
    public void abort() {
        if (first instanceof Abortable) {
            ((Abortable) first).cancel();
        } else if (first instanceof Computable) {
            ((Computable) first).compute();
        }
    }

    @Override
    public Object compute() {
        abort();
        return kotlin.Unit.INSTANCE;
    }
}
