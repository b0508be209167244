// Stand-in for kotlinx.coroutines.CoroutineStart under the name StartMode: how a launched coroutine
// starts (dispatched, lazily on start(), atomically, or undispatched on the caller's thread).
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    /** The kotlinx value of the same name. */
    public kotlinx.coroutines.CoroutineStart toCoroutineStart() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
