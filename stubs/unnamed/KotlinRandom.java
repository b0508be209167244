// Stand-in for kotlin.random.Random: nextBits(bitCount); defaultRandom is the
// default generator (Random.Default hands every call to it), backed by the JDK's ThreadLocalRandom.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public abstract class KotlinRandom {
    public static final KotlinRandom defaultRandom = new KotlinRandom() {
        @Override
        public int nextBits(int bitCount) {
            return (ThreadLocalRandom.current().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
        }
    };

    /** The next bitCount random bits (0..32) in the low bits of the result. */
    public abstract int nextBits(int bitCount);
}
