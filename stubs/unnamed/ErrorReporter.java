// Stand-in for the unmatched-branch report of an exhaustive when (the callers return after it), under the name ErrorReporter; report is a failed state check.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A failed state check (Compose's throwIllegalStateException): throws with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** Records that a value matched no branch; the caller returns after it. */
    public static void reportError() {
        java.util.logging.Logger.getLogger("unnamed").warning("unexpected branch value");
    }
}
