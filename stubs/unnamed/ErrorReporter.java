// Stand-in for the unmatched-branch report of an exhaustive when (the callers return after it), under the name ErrorReporter.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Records that a value matched no branch; the caller returns after it. */
    public static void reportError() {
        java.util.logging.Logger.getLogger("unnamed").warning("unexpected branch value");
    }
}
