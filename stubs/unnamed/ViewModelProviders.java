// Stand-in for lifecycle-viewmodel's ViewModelProvider(owner) with the default factory (NewInstanceFactory: ResolverFactory.DEFAULT).
package unnamed;

public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static ViewModelProvider of(StoreOwner owner) {
        return new ViewModelProvider(owner, ResolverFactory.DEFAULT);
    }
}
