// Stand-in for lifecycle-viewmodel-compose's default factory of an owner under the name ViewModelFactories (see LibraryComposables).
package unnamed;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static ViewModelFactory defaultFactory(ViewModelOwner owner, Composer composer) {
        return LibraryComposables.defaultFactory(owner, composer);
    }
}
