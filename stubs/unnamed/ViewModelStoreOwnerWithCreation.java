// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (its default extras) under this name.
package unnamed;

public interface ViewModelStoreOwnerWithCreation {
    CreationExtras creationExtras();
}
