// Stand-in for what a text toolbar is asked to show under the name ToolbarRequest: the rectangle
// of the selection (window coordinates) the toolbar floats next to, and its menu items (a label and
// the action a click runs).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ToolbarRequest {
    public final Placement rect;
    public final List<String> labels = new ArrayList<>();
    public final List<Runnable> actions = new ArrayList<>();

    public ToolbarRequest(Placement rect) {
        this.rect = rect;
    }

    public ToolbarRequest add(String label, Runnable action) {
        labels.add(label);
        actions.add(action);
        return this;
    }
}
