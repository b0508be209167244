// Stand-in for kotlin.Result.Failure under the short name ft2 (the same box as Failure).
package unnamed;

public class ft2 extends Failure {
    public ft2(Throwable exception) {
        super(exception);
    }
}
