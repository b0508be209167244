// Stand-in for the unsupported-operation failure of kotlin's collection helpers (reduce on an
// empty collection) under the name UnsupportedOps.
package unnamed;

public final class UnsupportedOps {
    private UnsupportedOps() {
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
