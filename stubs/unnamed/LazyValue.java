// Stand-in for kotlin's SynchronizedLazyImpl: computes the value once, under a lock, on first use.
package unnamed;

/** Stand-in for kotlin's SynchronizedLazyImpl: computes the value once, under a lock, on first use. */
public class LazyValue implements Lazy {
    private static final Object UNSET = new Object();
    private Computable initializer;
    private volatile Object value = UNSET;

    public LazyValue(Computable initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                value = initializer.compute();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
