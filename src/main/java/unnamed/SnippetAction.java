package unnamed;

import kotlin.Unit;

/**
 * The confirm button of the snippet screen's delete dialog: deletes the snippet through the view
 * model, closes the dialog and leaves the screen.
 */
public final class SnippetAction implements Computable {
    public final Computable onExit;
    public final SnippetHost host;
    public final SnippetRecord snippet;
    public final ValueHolder dialogOpen;

    public SnippetAction(Computable onExit, SnippetHost host, SnippetRecord snippet, ValueHolder dialogOpen) {
        this.onExit = onExit;
        this.host = host;
        this.snippet = snippet;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public Object compute() {
        host.deleteSnippet(snippet);
        dialogOpen.setValue(Boolean.FALSE);
        onExit.compute();
        return Unit.INSTANCE;
    }
}
