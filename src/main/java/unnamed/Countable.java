/*
 * Adds an element count to the Sized contract.
 */
package unnamed;

public interface Countable extends Sized {
    int count();
}
