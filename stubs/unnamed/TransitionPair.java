// Stand-in for kotlin.Pair under the name CommonUtilsKt's transition constants use: an enter and
// an exit transition lambda, read as first and second.
package unnamed;

public class TransitionPair extends Pair {
    public TransitionPair(Object first, Object second) {
        super(first, second);
    }
}
