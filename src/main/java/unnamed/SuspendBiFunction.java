/*
 * Two-argument function contract whose invoke result is an untyped Object.
 */
package unnamed;

public interface SuspendBiFunction extends BaseFunction {
   Object invoke(Object first, Object second);
}
