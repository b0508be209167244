// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras): the owner's view model of the class (a null factory is the default one, ResolverFactory.DEFAULT).
package unnamed;

public final class ComposeStateUtils {
    private ComposeStateUtils() {
    }

    public static ViewModelBase viewModel(Class modelClass, ViewModelOwner owner, ResolverSource factory, CreationExtrasBase extras, Object composer) {
        AbstractKeyMap keyed = extras instanceof AbstractKeyMap ? (AbstractKeyMap) extras : KeyMaps.EMPTY;
        return new ViewModelProvider(owner.getViewModelStore(), factory != null ? factory : ResolverFactory.DEFAULT, keyed).get(modelClass);
    }

    /** collectAsState(initial) with kotlinc's default arguments (the context is the empty one). */
    public static SnapshotMutableState collectAsStateDefault(Object flow, Object initial, Composer composer, int changed, int defaults) {
        return FlowStates.collectAsState(flow, initial, composer, changed, defaults);
    }
}
