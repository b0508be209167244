// Stand-in for lifecycle-viewmodel's ViewModelStoreOwner.
package unnamed;

/** Stand-in for lifecycle-viewmodel's ViewModelStoreOwner. */
public interface StoreOwner extends ViewModelOwner, Holder22 {
    @Override
    ViewModelStore getViewModelStore();
}
