/*
 * A ValueProvider and Computable that also supplies an Object through get.
 */
package unnamed;

public interface ValueSupplier extends ValueProvider, Computable {
    Object get();
}
