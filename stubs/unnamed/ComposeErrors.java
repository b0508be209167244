// Stand-in for the Compose runtime's precondition helpers under the name ComposeErrors.
package unnamed;

public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
