// Stand-in for kotlinx.coroutines' CompletableDeferred under the name Completer: complete gives it
// its value once (later calls return false); the value is read from future.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }
}
