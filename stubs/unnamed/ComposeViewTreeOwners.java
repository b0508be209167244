// Stand-in for Compose UI's AndroidComposeView.ViewTreeOwners: the view
// (view) and its lifecycle owner (getLifecycleOwner()).
package unnamed;

public class ComposeViewTreeOwners {
    public final android.view.View view;
    public final LifecycleOwner lifecycleOwner;

    public ComposeViewTreeOwners(android.view.View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
