// Stand-in for a lazy layout's item-provider lambda (`() -> LazyLayoutItemProvider`) under the name
// ItemProviderRef: compute gives the provider now.
package unnamed;

public interface ItemProviderRef extends Computable {
}
