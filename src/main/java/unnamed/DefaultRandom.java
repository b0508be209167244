package unnamed;

import java.io.Serializable;

/**
 * Adds no fields; every call goes to the shared KotlinRandom.defaultRandom.
 */
public final class DefaultRandom extends KotlinRandom implements Serializable {
    @Override
    public final int nextBits(int i) {
        return KotlinRandom.defaultRandom.nextBits(i);
    }
}
