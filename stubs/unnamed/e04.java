// Stand-in for kotlinx.coroutines' CompletableDeferred() factory under its obfuscated name e04.e.
package unnamed;

public final class e04 {
    private e04() {
    }

    /** A new deferred with no value yet. */
    public static u20 e() {
        return new u20();
    }
}
