/*
 * Calls CodecUtils.SnippetScreen again with the view model, callback, snippet id and exit action
 * captured at construction, so a rerun draws the same snippet; kind is stored but not read here.
 */
package unnamed;

/** Reruns CodecUtils.SnippetScreen with the same arguments (its restart scope's block). */
public final class SnippetScreenUpdate implements SuspendBiFunction {
    public final SnippetViewModel viewModel;
    public final SnippetCallback callback;
    public final long snippetId;
    public final Computable onExit;
    public final int changed;
    public final int kind;

    public SnippetScreenUpdate(SnippetViewModel viewModel, SnippetCallback callback, long snippetId, Computable onExit, int changed, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.snippetId = snippetId;
        this.onExit = onExit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg passed in is ignored; the flags saved at construction are reused with
        // their lowest bit set before Bits.updateChangedFlags adjusts them.
        CodecUtils.SnippetScreen(viewModel, callback, snippetId, onExit, (ComposerImpl) composer, Bits.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
