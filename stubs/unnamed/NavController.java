// Stand-in for navigation's NavHostController: the back stack of typed-route entries.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for navigation's NavHostController: the back stack of typed-route entries. navigate
 * pushes the destination matching a route (object or string) with its arguments; popping destroys
 * the popped entries and clears their view models (unless their state is saved). Each entry's
 * lifecycle follows the host's, capped at RESUMED for the top entry, STARTED for an entry under
 * dialogs only, and CREATED below that. Back pops while more than one entry is on the stack.
 */
public class NavController implements Navigator {
    public static final String KEY_BACK_STACK = "android-support-nav:controller:backStack";
    public final Context context;
    public final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    public final NavigatorState composableState = new NavigatorState(this, "composable");
    public final NavigatorState dialogState = new NavigatorState(this, "dialog");
    public final List<Runnable> listeners = new ArrayList<>();
    public NavGraph graph;
    private LifecycleState hostLifecycleState = LifecycleState.INITIALIZED;
    private LifecycleHolder lifecycleOwner;
    private Stores stores = new Stores();
    private Bundle pendingState;
    private final LifecycleObserver hostObserver = (source, event) -> {
        hostLifecycleState = event.getTargetState();
        for (NavBackStackEntry e : new ArrayList<>(backStack)) {
            e.hostLifecycleState = hostLifecycleState;
            e.updateState();
        }
    };
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Context context) {
        this.context = context;
    }

    /** The ViewModel that keeps each entry's ViewModelStore in the host's store (so they outlive a recreated host). */
    public static final class Stores extends Resolver {
        public final Map<String, ViewModelStore> stores = new HashMap<>();

        public void clear(String id) {
            ViewModelStore store = stores.remove(id);
            if (store != null) {
                store.clear();
            }
        }

        @Override
        protected void onCleared() {
            for (ViewModelStore s : stores.values()) {
                s.clear();
            }
            stores.clear();
        }
    }

    public void setLifecycleOwner(LifecycleHolder owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(hostObserver);
        }
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(hostObserver);
    }

    public void setViewModelStore(ViewModelStore hostStore) {
        Stores kept = new ViewModelProvider(hostStore, (type, extras) -> new Stores(), KeyMaps.EMPTY).get(Stores.class);
        if (!backStack.isEmpty() && kept != stores) {
            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
        }
        stores = kept;
    }

    public void setOnBackPressedDispatcher(LifecycleHolder owner, OnBackPressedDispatcher dispatcher) {
        dispatcher.addCallback(owner, backCallback);
        updateBackCallback();
    }

    ViewModelStore viewModelStoreFor(String id) {
        ViewModelStore store = stores.stores.get(id);
        if (store == null) {
            store = new ViewModelStore();
            stores.stores.put(id, store);
        }
        return store;
    }

    /** Sets the graph; with no back stack (or none restored), the start route is shown. */
    public void setGraph(NavGraph graph) {
        this.graph = graph;
        if (pendingState != null) {
            Bundle state = pendingState;
            pendingState = null;
            ArrayList<Bundle> saved = state.getParcelableArrayList(KEY_BACK_STACK);
            if (saved != null) {
                for (Bundle b : saved) {
                    NavDestination d = graph.findByPattern(b.getString("route"));
                    if (d == null) {
                        continue;
                    }
                    NavBackStackEntry e = new Entry(this, d, b.getBundle("args"), b.getString("id"));
                    e.savedState = b.getBundle("state");
                    backStack.add(e);
                }
            }
        }
        if (backStack.isEmpty()) {
            navigate(graph.startRoute);
        } else {
            changed();
        }
    }

    /** Navigates to a route: a route object, or a route string. */
    public void navigate(Object route) {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling navigate()");
        }
        String target = route instanceof String ? (String) route : Routes.routeOf(route);
        NavGraph.Match match = graph.match(target);
        if (match == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + target + " cannot be found in the navigation graph " + graph.destinations);
        }
        backStack.add(new Entry(this, match.destination, match.arguments, null));
        changed();
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    /** Pops the top entry; false when the stack is empty. */
    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        return popUpTo(backStack.get(backStack.size() - 1), true, false);
    }

    /** Pops back to the newest entry of the route class (itself too when inclusive); false when there is none. */
    public boolean popBackStack(Class<?> routeClass, boolean inclusive, boolean saveState) {
        String pattern = Routes.routePattern(Routes.serializerOf(routeClass));
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).destination.route.equals(pattern)) {
                return popUpTo(backStack.get(i), inclusive, saveState);
            }
        }
        return false;
    }

    boolean popUpTo(NavBackStackEntry entry, boolean inclusive, boolean saveState) {
        int index = backStack.indexOf(entry);
        if (index < 0) {
            return false;
        }
        int from = inclusive ? index : index + 1;
        List<NavBackStackEntry> popped = new ArrayList<>(backStack.subList(from, backStack.size()));
        if (popped.isEmpty()) {
            return false;
        }
        backStack.subList(from, backStack.size()).clear();
        for (int i = popped.size() - 1; i >= 0; i--) {
            NavBackStackEntry e = popped.get(i);
            e.maxLifecycle = LifecycleState.DESTROYED;
            if (!composableState.transitionsInProgress.contains(e) && !dialogState.transitionsInProgress.contains(e)) {
                finish(e, saveState);
            }
        }
        changed();
        return true;
    }

    void onTransitionComplete(NavBackStackEntry entry) {
        if (!backStack.contains(entry)) {
            finish(entry, false);
        } else {
            entry.updateState();
        }
    }

    private void finish(NavBackStackEntry e, boolean saveState) {
        if (e.lifecycle.currentState != LifecycleState.INITIALIZED) {
            e.lifecycle.setCurrentState(LifecycleState.DESTROYED);
        }
        if (!saveState) {
            stores.clear(e.id);
        }
    }

    private void changed() {
        int top = backStack.size() - 1;
        boolean onlyDialogsAbove = true;
        for (int i = top; i >= 0; i--) {
            NavBackStackEntry e = backStack.get(i);
            e.hostLifecycleState = hostLifecycleState;
            if (i == top) {
                e.maxLifecycle = LifecycleState.RESUMED;
            } else if (onlyDialogsAbove) {
                e.maxLifecycle = LifecycleState.STARTED;
            } else {
                e.maxLifecycle = LifecycleState.CREATED;
            }
            if (!e.destination.isDialog()) {
                onlyDialogsAbove = false;
            }
            e.updateState();
        }
        updateBackCallback();
        composableState.notifyChanged();
        dialogState.notifyChanged();
        for (Runnable r : new ArrayList<>(listeners)) {
            r.run();
        }
    }

    private void updateBackCallback() {
        backCallback.setEnabled(backStack.size() > 1);
    }

    /** The back stack (each entry's route pattern, arguments, id and saved state). */
    public Bundle saveState() {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (NavBackStackEntry e : backStack) {
            Bundle b = new Bundle();
            b.putString("id", e.id);
            b.putString("route", e.destination.route);
            b.putBundle("args", e.arguments);
            if (e.savedState != null) {
                b.putBundle("state", e.savedState);
            }
            saved.add(b);
        }
        Bundle out = new Bundle();
        out.putParcelableArrayList(KEY_BACK_STACK, saved);
        return out;
    }

    /** Keeps the saved back stack to rebuild when the graph is set. */
    public void restoreState(Bundle state) {
        if (state != null) {
            pendingState = new Bundle(state);
        }
    }
}
