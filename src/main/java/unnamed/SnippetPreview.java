package unnamed;

import java.io.File;

/**
 * Kind 1: the snippet screen's image preview (shown while editing holds true), a composable lambda
 * of (scope, composer, changed).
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

    /** The snippet's image filling the width, and Go back, which closes the preview (editing cleared). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        final ValueHolder preview = editing;
        kotlin.jvm.functions.Function0 close = () -> {
            preview.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        SnippetTexts.image(c, new File(snippetsDir, snippet.path), snippet.title, close);
        AppScreens.textButton(close::invoke, new StringLabel(dev.tulis.readbear.R.string.go_back), c);
        return kotlin.Unit.INSTANCE;
    }
}
