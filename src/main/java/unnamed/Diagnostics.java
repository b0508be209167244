package unnamed;

import java.util.logging.Logger;

/** Warnings of the PDF engine (unsupported or malformed input that is skipped, not fatal). */
public final class Diagnostics {
    private static final Logger LOG = Logger.getLogger("unnamed.pdf");

    private Diagnostics() {
    }

    public static void warn(String message) {
        LOG.warning(message);
    }

    /** A warning under the name Compose's snapping code gives it. */
    public static void report(String message) {
        LOG.warning(message);
    }

    /** The Compose runtime's internal-error report: throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** The object key of the Compose runtime's reference groups (key 206), which hold a composition context. */
    public static final Object ANCHOR_KEY = new Object() {
        @Override
        public String toString() {
            return "reference";
        }
    };
}
