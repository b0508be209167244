package unnamed;

/**
 * The restart lambda of Layouts.provideViewModelContent (kind 1): recomposing re-runs it with the
 * same navigator, screen state, comic and view model and the caller's flags (with the force bit).
 */
public final class GlassBlock implements BinaryFunction {
    public final Navigator navigator;
    public final FolderState state;
    public final FolderOwner comic;
    public final FolderViewModel viewModel;
    public final int changed;
    public final int kind;

    public GlassBlock(Navigator navigator, FolderState state, FolderOwner comic, FolderViewModel viewModel, int changed, int kind) {
        this.navigator = navigator;
        this.state = state;
        this.comic = comic;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Layouts.provideViewModelContent(navigator, state, comic, viewModel, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
