// Stand-in for navigation's NavBackStackEntry: one destination on the back stack with its arguments, its own lifecycle (bounded by the host's and by its place on the stack), its own ViewModelStore (k...
package unnamed;

import android.os.Bundle;

import java.util.UUID;

/**
 * Stand-in for navigation's NavBackStackEntry: one destination on the back stack with its
 * arguments, its own lifecycle (bounded by the host's and by its place on the stack), its own
 * ViewModelStore (kept by the controller until the entry is popped) and its saved state.
 */
public class NavBackStackEntry implements LifecycleHolder, StoreOwner, CreationExtrasOwner, LibraryComposables.FactoryOwner {
    public final String id;
    public final NavDestination destination;
    public final Bundle arguments;
    public final LifecycleRegistry lifecycle;
    public final NavController controller;
    public LifecycleState hostLifecycleState = LifecycleState.CREATED;
    public LifecycleState maxLifecycle = LifecycleState.RESUMED;
    /** State the entry's content saved (restored when the entry shows again). */
    public Bundle savedState;

    public NavBackStackEntry(NavController controller, NavDestination destination, Bundle arguments, String id) {
        this.controller = controller;
        this.destination = destination;
        this.arguments = arguments == null ? new Bundle() : arguments;
        this.id = id == null ? UUID.randomUUID().toString() : id;
        this.lifecycle = new LifecycleRegistry(this, false);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    public Bundle getArguments() {
        return new Bundle(arguments);
    }

    /** The entry's store, from the controller; an entry not on a controller's stack has none. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            throw new IllegalStateException("You cannot access the NavBackStackEntry's ViewModels after the NavBackStackEntry is destroyed.");
        }
        return controller.viewModelStoreFor(id);
    }

    @Override
    public AbstractKeyMap getDefaultCreationExtras() {
        LinkedKeyMap extras = new LinkedKeyMap();
        extras.entries.put(ArgumentsKey.INSTANCE, getArguments());
        return extras;
    }

    /** The host's factory: its activity's own where it has one (the app's), else the default. */
    @Override
    public ResolverSource getDefaultViewModelProviderFactory() {
        return controller.context instanceof LibraryComposables.FactoryOwner ? ((LibraryComposables.FactoryOwner) controller.context).getDefaultViewModelProviderFactory()
                : ResolverFactory.DEFAULT;
    }

    /** The route object of this entry, decoded from its arguments by the destination's serializer. */
    public Object toRoute() {
        if (destination.serializer == null) {
            throw new IllegalStateException("Destination " + destination.route + " has no typed route");
        }
        return Routes.decode(destination.serializer, arguments);
    }

    /** Moves the lifecycle to the lower of the host's state and the entry's maximum. */
    public void updateState() {
        LifecycleState target = hostLifecycleState.compareTo(maxLifecycle) < 0 ? hostLifecycleState : maxLifecycle;
        if (lifecycle.currentState == LifecycleState.INITIALIZED && target == LifecycleState.DESTROYED) {
            return;
        }
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return;
        }
        lifecycle.setCurrentState(target);
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + destination.route;
    }
}
