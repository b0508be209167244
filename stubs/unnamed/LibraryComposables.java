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

    /**
     * The library's selection effect (app code called under this name): while something is
     * selected, the back key clears the selection instead of leaving the screen. (viewModel: the
     * LibraryViewModel, not read.)
     */
    public static void selectionEffects(Object viewModel, SelectionState selection, Composer composer, int changed) {
        boolean invalid = composer.changed(selection);
        Object slot = composer.rememberedValue();
        if (invalid || slot == Marker.EMPTY) {
            slot = (kotlin.jvm.functions.Function0) () -> {
                selection.selectedItems.items.clear();
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(slot);
        }
        BackHandlers.BackHandler(selection.isSelecting(), slot, composer, 0);
    }
}
