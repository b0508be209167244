// Stand-in for Compose UI's PlatformTextInputMethodRequest: makes the InputConnection the keyboard
// talks to, for the editor info the view passes.
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputRequest {
    InputConnection createInputConnection(EditorInfo outAttributes);
}
