// Stand-in for kotlin.random.Random.Default under the name Randoms.
package unnamed;

public final class Randoms {
    private Randoms() {
    }

    public static final RandomSource DEFAULT = new RandomSource(new java.util.Random());
}
