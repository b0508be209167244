// Stand-in for lifecycle-viewmodel's ViewModelStoreOwner.
package unnamed;

/** Stand-in for lifecycle-viewmodel's ViewModelStoreOwner. */
public interface StoreOwner extends ViewModelOwner, ViewModelStoreOwner {
    @Override
    ViewModelStore getViewModelStore();
}
