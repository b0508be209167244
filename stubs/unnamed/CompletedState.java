// Stand-in for kotlinx.coroutines' CompletedContinuation under the name CompletedState: a
// completed cancellable continuation's result with the cancel handler it had.
package unnamed;

public final class CompletedState {
    public final Object result;
    public final Object cancelHandler;

    public CompletedState(Object result, Object cancelHandler) {
        this.result = result;
        this.cancelHandler = cancelHandler;
    }
}
