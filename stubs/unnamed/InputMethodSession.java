// Stand-in for Compose UI's platform text-input session: the view, the factory of its input
// connections and the keyboard manager. Starting it restarts input on the view so the keyboard asks
// for a new connection, which createInputConnection makes from the factory.
package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class InputMethodSession {
    public final View view;
    public final InputConnectionFactory factory;
    public final ObjectHolder manager;
    public boolean disposed;

    public InputMethodSession(View view, InputConnectionFactory factory, ObjectHolder manager) {
        this.view = view;
        this.factory = factory;
        this.manager = manager;
    }

    public InputConnection createInputConnection(EditorInfo outAttributes) {
        return disposed ? null : factory.createInputConnection(outAttributes);
    }

    public void start() {
        manager.restartInput();
        manager.showSoftInput();
    }

    public void dispose() {
        disposed = true;
        manager.hideSoftInput();
    }
}
