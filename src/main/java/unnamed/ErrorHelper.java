package unnamed;

/** Failures of the database's generated converters. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    /** Throws IllegalArgumentException with the message (as Room's enum converters do). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
