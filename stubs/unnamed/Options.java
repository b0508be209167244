// Stand-in for okio's Timeout under the name Options: ComposeUtils2.wrapStream's source takes the
// plain "no timeout" one (new Options()); Layouts keeps one made with kind 0. No deadline or
// timeout is ever set on it by the callers, so reads never time out.
package unnamed;

public class Options {
    public final int kind;

    public Options() {
        this(0);
    }

    public Options(int kind) {
        this.kind = kind;
    }

    /** okio's throwIfReached(): with no deadline set, nothing to do. */
    public void throwIfReached() {
    }
}
