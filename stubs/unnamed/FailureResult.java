// Stand-in for kotlin.Result.Failure (the boxed failure of runCatching) under the name FailureResult; see Failure.
package unnamed;

public final class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
