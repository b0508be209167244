// Stand-in for navigation's NavBackStackEntry as NavBackStackEntry.create makes it, under the name
// Session (PlatformBridge.createSession): the context, destination, arguments, host lifecycle
// state, view-model store provider, id and saved state of one entry.
package unnamed;

import android.os.Bundle;

public final class Session {
    public final NavContext context;
    public final NavDestinationNode destination;
    public final Bundle arguments;
    public final LifecycleStateRef hostLifecycleState;
    public final NavViewModelStoreProvider viewModelStoreProvider;
    public final String id;
    public final Bundle savedState;

    public Session(NavContext context, NavDestinationNode destination, Bundle arguments, LifecycleStateRef hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider, String id, Bundle savedState) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.hostLifecycleState = hostLifecycleState;
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.id = id;
        this.savedState = savedState;
    }
}
