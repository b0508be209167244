// Stand-in for kotlinx.coroutines' CompletableDeferred() factory under its obfuscated name CompletableDeferredFactory.e.
package unnamed;

public final class CompletableDeferredFactory {
    private CompletableDeferredFactory() {
    }

    /** A new deferred with no value yet. */
    public static u20 e() {
        return new u20();
    }
}
