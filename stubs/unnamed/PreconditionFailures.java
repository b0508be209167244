// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException under the name
// PreconditionFailures.
package unnamed;

public final class PreconditionFailures {
    private PreconditionFailures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
