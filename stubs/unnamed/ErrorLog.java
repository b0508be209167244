// Stand-in for a logging helper (an error-level log line); the callers carry on after it with
// their own fallback.
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ErrorLog {
    private static final Logger LOG = Logger.getLogger("unnamed");

    private ErrorLog() {
    }

    /** The kind this instance was made for (the splash screen glue keeps one, kind 22). */
    public int kind;

    public ErrorLog(int kind) {
        this.kind = kind;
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

    /** An error line that the caller carries on after (PdfPageRenderer's failed page load). */
    public static void report(String message) {
        LOG.log(Level.SEVERE, message);
    }

    /** An informational log line. */
    public static void log(String message) {
        LOG.log(Level.INFO, message);
    }

    /** Throws IndexOutOfBoundsException with the message followed by the size. */
    public static void outOfBounds(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    /** An operation the caller does not support: throws UnsupportedOperationException. */
    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** An error message naming the unexpected value: throws IllegalStateException with message + value. */
    public static void log(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
