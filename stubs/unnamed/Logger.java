// Stand-in for the unmatched-branch report of an exhaustive when (the callers stop the loop after it), under the name Logger.
package unnamed;

public final class Logger {
    private Logger() {
    }

    /** Records that a value matched no branch; the caller goes on after it. */
    public static void reportUnknown() {
        java.util.logging.Logger.getLogger("unnamed").warning("unexpected branch value");
    }
}
