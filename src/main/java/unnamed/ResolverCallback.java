/*
 * Single-method callback that resolves a ResolveRequest to a result of any type.
 */
package unnamed;

public interface ResolverCallback {
    Object resolve(ResolveRequest request);
}
