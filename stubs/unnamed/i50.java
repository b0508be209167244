// Stand-in for Compose UI's AndroidComposeView.ViewTreeOwners under the short name i50: the view
// (a) and its lifecycle owner (c()).
package unnamed;

public class i50 {
    public final android.view.View a;
    public final jp1 lifecycleOwner;

    public i50(android.view.View a, jp1 lifecycleOwner) {
        this.a = a;
        this.lifecycleOwner = lifecycleOwner;
    }

    public jp1 c() {
        return lifecycleOwner;
    }
}
