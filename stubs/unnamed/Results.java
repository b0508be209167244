// Stand-in for kotlin.Result's exceptionOrNull under the name the PDF import calls (Results); the
// work is NullChecks.exceptionOrNull.
package unnamed;

public final class Results {
    private Results() {
    }

    /** The exception of a failed result value, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return NullChecks.exceptionOrNull(result);
    }
}
