// Stand-in for Compose UI's WrappedComposition: the original composition
// (original), whether it was disposed (disposed), the lifecycle it waits on (addedToLifecycle)
// and the last content (lastContent). Once
// its lifecycle is created, the content is set (wrapped by WrappedContentLambda kind 15); a destroyed lifecycle
// disposes it.
package unnamed;

public class WrappedComposition implements LifecycleObserver {
    public final SettableComposition original;
    public boolean disposed;
    public LifecycleRef addedToLifecycle;
    public ComposableLambdaImpl lastContent;
    public ComposeViewTreeOwners owners;

    public WrappedComposition(SettableComposition original) {
        this.original = original;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            disposed = true;
        } else if (event == LifecycleEvent.ON_CREATE && !disposed && lastContent != null && owners != null) {
            original.setContent(new ComposableLambdaImpl(-1723985096, new WrappedContentLambda(this, owners, lastContent, 15), true));
        }
    }
}
