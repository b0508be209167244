// Stand-in for the owner object of ProviderSupplier's merged default-value lambdas (R8 merged their
// captured receiver into one type); the suppliers do not read it.
package unnamed;

public interface SupplierHost {
}
