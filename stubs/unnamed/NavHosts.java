// Stand-in for navigation-compose's NavHost: composes the content of the back stack's top screen and of the dialogs above it.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

/**
 * Each shown entry's content (a function of the entry, the composer and the changed flags) is
 * composed in a movable group keyed by the entry's id, so an entry keeps its remembered state while
 * it stays shown; a change of the back stack recomposes the host.
 */
public final class NavHosts {
    static final int HOST_KEY = 0x4e617648;
    static final int ENTRY_KEY = 0x4e617645;

    private NavHosts() {
    }

    /** Remembered by the host: a state the host reads, bumped on every back-stack change while remembered. */
    static final class BackStackWatcher implements RememberObserver, Runnable {
        final NavController controller;
        final SnapshotMutableState version = new SnapshotMutableState(0, true);

        BackStackWatcher(NavController controller) {
            this.controller = controller;
        }

        @Override
        public void run() {
            version.setValue(0);
        }

        @Override
        public void onRemembered() {
            controller.listeners.add(this);
        }

        @Override
        public void onForgotten() {
            controller.listeners.remove(this);
        }
    }

    /** The restart block: composes the host again with the same controller and graph. */
    static final class Restart implements SuspendBiFunction {
        final NavController controller;
        final NavGraph graph;
        final int changed;

        Restart(NavController controller, NavGraph graph, int changed) {
            this.controller = controller;
            this.graph = graph;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            NavHost(controller, graph, (Composer) composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
    }

    public static void NavHost(NavController controller, NavGraph graph, Composer composer, int changed) {
        composer.startRestartGroup(HOST_KEY);
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof BackStackWatcher) || ((BackStackWatcher) remembered).controller != controller) {
            remembered = new BackStackWatcher(controller);
            composer.updateRememberedValue(remembered);
        }
        BackStackWatcher watcher = (BackStackWatcher) remembered;
        if (controller.graph != graph) {
            controller.setGraph(graph);
        }
        watcher.version.getValue();
        List<NavBackStackEntry> stack = controller.backStack;
        int base = stack.size() - 1;
        while (base > 0 && stack.get(base).destination.isDialog()) {
            base--;
        }
        for (int i = Math.max(base, 0); i < stack.size(); i++) {
            NavBackStackEntry entry = stack.get(i);
            composer.startMovableGroup(ENTRY_KEY, entry.id);
            final Object content = entry.destination.content;
            if (content != null) {
                // The entry is the content's ViewModelStore and lifecycle owner.
                ProvidedLocal[] locals = {
                        new ProvidedLocal(ActivityLocals.LocalViewModelStoreOwner, entry, true),
                        new ProvidedLocal(AndroidCompositionLocals_androidKt.LocalLifecycleOwner, entry, true)};
                LocalProviders.provideLocals(locals, (SuspendBiFunction) (c, f) -> {
                    Functions.invoke3(content, entry, c, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0);
            }
            composer.endMovableGroup();
        }
        composer.endRestartGroup().block = new Restart(controller, graph, changed);
    }
}
