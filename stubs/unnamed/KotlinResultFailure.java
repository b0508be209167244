// Stand-in for kotlin.Result.Failure (the same box as Failure).
package unnamed;

public class KotlinResultFailure extends Failure {
    public KotlinResultFailure(Throwable exception) {
        super(exception);
    }
}
