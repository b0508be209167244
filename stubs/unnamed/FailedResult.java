// Stand-in for kotlin.Result.Failure under the name ImageDecoder2 uses: the Failure stand-in.
package unnamed;

public class FailedResult extends Failure {
    public FailedResult(Throwable exception) {
        super(exception);
    }
}
