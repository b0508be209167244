// Stand-in for Compose UI's AndroidComposeView.ViewTreeOwners: the view
// (a) and its lifecycle owner (c()).
package unnamed;

public class ComposeViewTreeOwners {
    public final android.view.View a;
    public final LifecycleOwner lifecycleOwner;

    public ComposeViewTreeOwners(android.view.View a, LifecycleOwner lifecycleOwner) {
        this.a = a;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner c() {
        return lifecycleOwner;
    }
}
