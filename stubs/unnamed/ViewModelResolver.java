// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) under the name ViewModelResolver (see ComposeStateUtils).
package unnamed;

public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    public static ViewModelBase resolve(Class modelClass, ViewModelOwner owner, ResolverSource factory, CreationExtrasBase extras, Composer composer) {
        return ComposeStateUtils.viewModel(modelClass, owner, factory, extras, composer);
    }
}
