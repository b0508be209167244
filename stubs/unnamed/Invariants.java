// Stand-in for kotlin's require() failure helper under the name Invariants.
package unnamed;

public final class Invariants {
    private Invariants() {
    }

    /** A failed require(): throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
