// Stand-in for Kotlin/library helpers under the name the code calls: kotlin.io's
// AutoCloseable.closeFinally.
package unnamed;

public class SharedUtils {
    /** Closes the resource; a failure while closing is added to cause when there is one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        CoroutineDebugHelper.closeFinally(resource, cause);
    }
}
