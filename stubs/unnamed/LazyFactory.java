// Stand-in for Dagger's DoubleCheck.provider: a provider that creates its value once.
package unnamed;

/** Stand-in for Dagger's DoubleCheck.provider: a provider that creates its value once. */
public abstract class LazyFactory {
    public static LazyValue create(Computable provider) {
        return new LazyValue(provider);
    }
}
