// Stand-in for lifecycle-viewmodel-compose's default factory of an owner: the owner's own factory, else the default (ResolverFactory.DEFAULT).
package unnamed;

public final class LibraryComposables {
    private LibraryComposables() {
    }

    public static ViewModelFactory defaultFactory(ViewModelOwner owner, Object composer) {
        ResolverSource source = owner instanceof FactoryOwner ? ((FactoryOwner) owner).getDefaultViewModelProviderFactory() : ResolverFactory.DEFAULT;
        return source::create;
    }

    /** An owner with its own default factory. */
    public interface FactoryOwner {
        ResolverSource getDefaultViewModelProviderFactory();
    }
}
