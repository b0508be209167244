// Stand-in for lifecycle-viewmodel's ViewModelStoreOwner under the name Holder22 (every
// StoreOwner is one).
package unnamed;

public interface Holder22 {
}
