// Stand-in for kotlin's Intrinsics checks.
package unnamed;

/** Stand-in for kotlin's Intrinsics checks. */
public abstract class Checks {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** kotlin's require failure: IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A size past what an array can hold: OutOfMemoryError with the message. */
    public static void limitExceeded(String message) {
        throw new OutOfMemoryError(message);
    }

    /** kotlin's check/error failure: IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** check(false) { message }: throws IllegalStateException with the message. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }
}
