// Stand-in for lifecycle-viewmodel's ViewModelStoreOwner under the name ViewModelStoreOwner (every
// StoreOwner is one).
package unnamed;

public interface ViewModelStoreOwner {
}
