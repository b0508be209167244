package unnamed;

import android.view.View;

/**
 * A host for content shown over the app's view (provided to the content of ReaderUtils.viewHost as
 * LocalViewHost): the host view, the content it shows now (null: none), and onRelease, run when the
 * host is released (it leaves the composition or its view changes).
 */
public final class ViewHost {
    public final View view;
    public Object content;
    public final kotlin.jvm.functions.Function0 onRelease;

    public ViewHost(View view, Object content, kotlin.jvm.functions.Function0 onRelease) {
        this.view = view;
        this.content = content;
        this.onRelease = onRelease;
    }

    /** Stops showing the content and tells the owner. */
    public void release() {
        content = null;
        onRelease.invoke();
    }
}
