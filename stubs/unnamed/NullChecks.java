// Stand-in for kotlin.Result's exceptionOrNull under the name NullChecks: the exception of a failed
// result value, whichever failure box holds it (Kotlin's Result.Failure, Failure/KotlinResultFailure, FailureResult,
// CompletedExceptionally), else null.
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        if (result instanceof kotlinx.coroutines.CompletedExceptionally) {
            return ((kotlinx.coroutines.CompletedExceptionally) result).cause;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }
}
