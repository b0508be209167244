// Stand-in for kotlin's Intrinsics error helpers.
package unnamed;

/** Stand-in for kotlin's Intrinsics error helpers. */
public abstract class Errors {
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed check(): throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An enum value without a branch (kotlin's NoWhenBranchMatchedException). */
    public static void unknownKind() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed check(): throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A branch that can't be reached (kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed require() with a built message: throws IllegalArgumentException. */
    public static void failFormatted(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An error() call: throws IllegalStateException with the message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** The Nothing-returning tail after a reported error: throws KotlinNothingValueException. */
    public static void logDefault() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** kotlin's error for a when over an enum with no matching branch. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A first() or min() over an empty collection: throws NoSuchElementException. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** An index check of a collection that failed: throws IndexOutOfBoundsException with the message. */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A read from an empty list (first, binarySearch): throws NoSuchElementException with the message. */
    public static void failEmpty(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Throws IllegalStateException with message followed by value. */
    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** kotlin's error(message): throws IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
