// Stand-in for kotlinx.coroutines' CompletableDeferred() factory.
package unnamed;

public final class CompletableDeferredFactory {
    private CompletableDeferredFactory() {
    }

    /** A new deferred with no value yet. */
    public static CompletableDeferredImpl CompletableDeferred() {
        return new CompletableDeferredImpl();
    }
}
