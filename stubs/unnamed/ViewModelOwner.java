// Stand-in for lifecycle-viewmodel's ViewModelStoreOwner under the name ViewModelOwner (StoreOwner extends it).
package unnamed;

public interface ViewModelOwner {
    ViewModelStore getViewModelStore();
}
