// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name ViewTreeOwners.
package unnamed;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static StoreOwner get(Composer composer) {
        return StoreOwnerLocals.current(composer);
    }
}
