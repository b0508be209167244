// Stand-in for Compose UI's AndroidView interop holder under the name InteropViewHolder: the
// platform View a layout node shows (LayoutNode.interopHolder, null for a plain Compose node).
package unnamed;

import android.view.View;

public class InteropViewHolder {
    private final View view;

    public InteropViewHolder(View view) {
        this.view = view;
    }

    public View getInteropView() {
        return view;
    }
}
