// Stand-in for Compose UI's WrappedComposition: the original composition
// (g), whether it was disposed (h), the lifecycle it waits on (i) and the last content (j). Once
// its lifecycle is created, the content is set (wrapped by WrappedContentLambda kind 15); a destroyed lifecycle
// disposes it.
package unnamed;

public class WrappedComposition implements LifecycleObserver {
    public final SettableComposition g;
    public boolean h;
    public LifecycleRef i;
    public ComposableLambdaImpl j;
    public ComposeViewTreeOwners owners;

    public WrappedComposition(SettableComposition original) {
        this.g = original;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            h = true;
        } else if (event == LifecycleEvent.ON_CREATE && !h && j != null && owners != null) {
            g.B(new ComposableLambdaImpl(-1723985096, new WrappedContentLambda(this, owners, j, 15), true));
        }
    }
}
