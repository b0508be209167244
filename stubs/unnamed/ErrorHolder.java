// Stand-in for kotlin.Result.Failure under the name MathUtils uses: the Failure stand-in.
package unnamed;

public class ErrorHolder extends Failure {
    public ErrorHolder(Throwable exception) {
        super(exception);
    }
}
