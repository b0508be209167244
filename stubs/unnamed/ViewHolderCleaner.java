// Stand-in for Compose foundation's WindowInsetsHolder as its accessors release it, under the name
// ViewHolderCleaner: how many composables still read the view's insets (count) and the listener that
// follows the view's attachment; the last one to go (CleanupTask's default kind) removes the view's
// insets listeners.
package unnamed;

import android.view.View;

public class ViewHolderCleaner {
    public int count;
    public View.OnAttachStateChangeListener listener;
}
