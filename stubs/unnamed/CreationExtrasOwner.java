// Stand-in for lifecycle-viewmodel's HasDefaultViewModelProviderFactory (its extras): an owner that gives creation extras.
package unnamed;

public interface CreationExtrasOwner extends HasDefaultCreationExtras, HasDefaultExtras, ViewModelStoreOwnerWithCreation {
    @Override
    AbstractKeyMap getDefaultCreationExtras();

    @Override
    default CreationExtrasRef getDefaultExtras() {
        return getDefaultCreationExtras();
    }

    @Override
    default CreationExtras creationExtras() {
        return getDefaultCreationExtras();
    }
}
