// Stand-in for kotlin's Result.Failure under the name ResultFailure: a failed result (its cause);
// jobs given one complete with that failure (see DispatchedJob.resumeWith).
package unnamed;

public final class ResultFailure {
    public final Throwable cause;

    public ResultFailure(Throwable cause) {
        this.cause = cause;
    }
}
