// Stand-in for kotlin.Pair under the second name the code uses for it, ValuePair.
package unnamed;

public class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
