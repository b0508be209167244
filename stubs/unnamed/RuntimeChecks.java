// Stand-in for the Compose runtime's internal-error report (composeRuntimeError) under the name
// RuntimeChecks: a broken invariant of the runtime throws.
package unnamed;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + ").");
    }
}
