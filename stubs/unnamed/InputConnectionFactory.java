// Stand-in for the factory a text-input session hands the view: each call makes an InputConnection
// from the request (null when there is no request).
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class InputConnectionFactory {
    public final InputRequest request;

    public InputConnectionFactory(InputRequest request) {
        this.request = request;
    }

    public InputConnection createInputConnection(EditorInfo outAttributes) {
        return request == null ? null : request.createInputConnection(outAttributes);
    }
}
