// Stand-in for kotlinx.coroutines.channels.BufferOverflow under the name SuspendMode: what a full
// buffer does with a new value (suspend the sender, drop the oldest, or drop the latest). The same
// values answer to OverflowPolicy and OverflowStrategy.
package unnamed;

public enum SuspendMode implements OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    /** The kotlinx value of the same name. */
    public kotlinx.coroutines.channels.BufferOverflow toBufferOverflow() {
        return kotlinx.coroutines.channels.BufferOverflow.valueOf(name());
    }
}
