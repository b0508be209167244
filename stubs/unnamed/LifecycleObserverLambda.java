// Stand-in for lifecycle's observer that waits for ON_START before running the recreator
// (LegacySavedStateHandleController.tryToAddRecreator) under the name LifecycleObserverLambda:
// on ON_START it stops observing and calls runOnNextRecreation. kind 1 is that observer.
package unnamed;

public final class LifecycleObserverLambda implements LifecycleObserver {
    public final int kind;
    public final Lifecycle lifecycle;
    public final SavedStateOwner registry;

    public LifecycleObserverLambda(int kind, Lifecycle lifecycle, SavedStateOwner registry) {
        this.kind = kind;
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            lifecycle.removeObserver(this);
            registry.runOnNextRecreation();
        }
    }
}
