// Stand-in for a logging helper (an error-level log line); the callers carry on after it with
// their own fallback.
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ErrorLog {
    private static final Logger LOG = Logger.getLogger("unnamed");

    private ErrorLog() {
    }

    public static void error(String message) {
        LOG.log(Level.SEVERE, message);
    }

    /** Stand-in for a failed state check: message followed by the state. */
    public static void failWithState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }

    public static void warn(String message) {
        LOG.log(Level.WARNING, message);
    }

    /** kotlin's first()/min() on an empty collection. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException("Collection is empty.");
    }

    /** kotlin's NoSuchElementException for an iterator that has no next element. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An informational log line. */
    public static void log(String message) {
        LOG.log(Level.INFO, message);
    }
}
