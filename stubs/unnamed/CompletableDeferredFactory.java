// Stand-in for kotlinx.coroutines' CompletableDeferred() factory.e.
package unnamed;

public final class CompletableDeferredFactory {
    private CompletableDeferredFactory() {
    }

    /** A new deferred with no value yet. */
    public static CompletableDeferredImpl e() {
        return new CompletableDeferredImpl();
    }
}
