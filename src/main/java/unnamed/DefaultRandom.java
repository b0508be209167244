package unnamed;

import java.io.Serializable;

/**
 * Adds no fields; every call goes to the shared qo2.f.
 */
public final class DefaultRandom extends qo2 implements Serializable {
    @Override
    public final int a(int i) {
        return qo2.f.a(i);
    }
}
