package unnamed;

import java.io.File;

/**
 * Kind 1: the snippet screen's content while editing, a composable lambda of (scope, composer,
 * changed): the snippet's saved name and description, as they stand in the database.
 */
public final class SnippetPreview implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final File snippetsDir;
    public final SnippetRecord snippet;
    public final SnippetCallback callback;
    public final ValueHolder editing;
    public final int kind;

    public SnippetPreview(File snippetsDir, SnippetRecord snippet, SnippetCallback callback, ValueHolder editing, int kind) {
        this.snippetsDir = snippetsDir;
        this.snippet = snippet;
        this.callback = callback;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SnippetTexts.show((Composer) composer, snippet.name, snippet.description, null);
        return kotlin.Unit.INSTANCE;
    }
}
