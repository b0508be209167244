// Stand-in for a Kotlin provider marker interface (a KProperty0/Function0-like "gives a value" type)
// under the name ValueProvider: PathFactory and ValueSupplier implement it; no member is called on it.
package unnamed;

public interface ValueProvider {
}
