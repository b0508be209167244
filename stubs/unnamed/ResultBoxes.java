// Stand-in for kotlin.Result's boxing at the Java/Kotlin border: the raw form of a failed result
// (kotlin.Result.Failure), as continuations written in Java receive it.
package unnamed;

public final class ResultBoxes {
    private ResultBoxes() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
