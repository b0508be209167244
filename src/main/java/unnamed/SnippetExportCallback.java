package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Kind 23: the snippet screen's export result. The document the user created (a Uri, or null when
 * cancelled) gets a copy of the snippet's file (its path under the snippets folder).
 */
public final class SnippetExportCallback implements kotlin.jvm.functions.Function1 {
    public final File snippetsDir;
    public final SnippetRecord snippet;
    public final Context context;
    public final int kind;

    public SnippetExportCallback(File snippetsDir, SnippetRecord snippet, Context context, int kind) {
        this.snippetsDir = snippetsDir;
        this.snippet = snippet;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (!(result instanceof Uri)) {
            return kotlin.Unit.INSTANCE;
        }
        File source = new File(snippetsDir, snippet.path);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = context.getContentResolver().openOutputStream((Uri) result)) {
            if (out == null) {
                throw new IOException("Cannot open " + result);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            android.util.Log.e("Snippet", "export failed: " + e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
