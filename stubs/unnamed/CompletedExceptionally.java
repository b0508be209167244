// Stand-in for kotlinx.coroutines.CompletedExceptionally under the code's name: a failed completion
// state (cause). It is kotlinx's class, so kotlinx's jobs read it as a failure.
package unnamed;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
