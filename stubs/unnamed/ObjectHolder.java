// Stand-in for the input-method manager of a view (Compose UI's InputMethodManagerImpl) under the
// name ObjectHolder: shows, hides and restarts the keyboard for that view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ObjectHolder {
    public final View view;

    public ObjectHolder(View view) {
        this.view = view;
    }

    private InputMethodManager manager() {
        return view == null ? null : (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void showSoftInput() {
        InputMethodManager manager = manager();
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    public void hideSoftInput() {
        InputMethodManager manager = manager();
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void restartInput() {
        InputMethodManager manager = manager();
        if (manager != null) {
            manager.restartInput(view);
        }
    }
}
