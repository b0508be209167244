// Stand-in for kotlin.random.Random under the name RandomSource: pseudo-random ints.
package unnamed;

public class RandomSource {
    private final java.util.Random random;

    public RandomSource(java.util.Random random) {
        this.random = random;
    }

    /** A random int in [0, until). */
    public int nextInt(int until) {
        if (until <= 0) {
            throw new IllegalArgumentException("bound must be positive");
        }
        return random.nextInt(until);
    }
}
