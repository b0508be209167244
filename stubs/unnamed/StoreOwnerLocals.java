// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the name StoreOwnerLocals.
package unnamed;

public final class StoreOwnerLocals {
    private StoreOwnerLocals() {
    }

    public static StoreOwner current(Composer composer) {
        ViewModelOwner owner = LocalOwners.current(composer);
        return owner instanceof StoreOwner ? (StoreOwner) owner : null;
    }
}
