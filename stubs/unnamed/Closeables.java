// Stand-in for kotlin.io's AutoCloseable.closeFinally under the name the book loaders call
// (Closeables); the work is CoroutineDebugHelper.closeFinally.
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a failure while closing is added to cause when there is one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        CoroutineDebugHelper.closeFinally(resource, cause);
    }
}
