// Stand-in for kotlin's check()/require() failure helpers under the name Preconditions.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** A failed check(): throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require() under the name throwIllegalArgument. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
