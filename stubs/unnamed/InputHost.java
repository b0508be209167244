// Stand-in for Compose UI's text-input host under the name InputHost: the view that input
// connections are made for.
package unnamed;

import android.view.View;

public class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
