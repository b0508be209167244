// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name ViewModelStoreOwners (see LocalOwners).
package unnamed;

public final class ViewModelStoreOwners {
    private ViewModelStoreOwners() {
    }

    public static ViewModelOwner current(Composer composer) {
        return LocalOwners.current(composer);
    }
}
