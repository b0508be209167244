// Stand-in for kotlin's Lazy: a value computed on first use.
package unnamed;

/** Stand-in for kotlin's Lazy: a value computed on first use. */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
