// Stand-in for activity's FullyDrawnReporter (apply() reports the window fully drawn and runs the waiting listeners once), and for lifecycle-viewmodel-compose's viewModel() lookups.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for activity's FullyDrawnReporter (apply() reports the window fully drawn and runs the
 * waiting listeners once), and for lifecycle-viewmodel-compose's viewModel() lookups.
 */
public class LayerOps {
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean reported;

    public void apply() {
        if (reported) {
            return;
        }
        reported = true;
        for (Runnable r : new ArrayList<>(listeners)) {
            r.run();
        }
        listeners.clear();
    }

    // Room's cursor helpers (SQLiteStatementUtil) over SqliteStatement: a result column's index by
    // name (also matched in backticks).

    /** The column's index, or -1 when the result has no such column. */
    public static int columnIndex(SqliteStatement statement, String name) {
        String[] names = statement.getColumnNames();
        for (int i = 0; i < names.length; i++) if (names[i].equals(name)) return i;
        String quoted = "`" + name + "`";
        for (int i = 0; i < names.length; i++) if (names[i].equals(quoted)) return i;
        return -1;
    }

    /** The column's index; throws IllegalArgumentException when the result has no such column. */
    public static int columnIndexOrThrow(SqliteStatement statement, String name) {
        int index = columnIndex(statement, name);
        if (index >= 0) return index;
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: "
                + java.util.Arrays.toString(statement.getColumnNames()));
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) under the name the snippet screen calls. */
    public static Resolver createViewModel(Class modelClass, StoreOwner owner, ViewModelFactory factory, CreationExtrasBase extras, Composer composer) {
        AbstractKeyMap keyed = extras instanceof AbstractKeyMap ? (AbstractKeyMap) extras : KeyMaps.EMPTY;
        return new ViewModelProvider(owner.getViewModelStore(), factory, keyed).get(modelClass);
    }

    /** The Compose runtime's collectAsState(flow, initial) under the name the snippet screen calls (FlowStates.collectAsState). */
    public static SnapshotMutableState collectState(Object flow, Object initial, Composer composer, int changed, int defaults) {
        return FlowStates.collectAsState(flow, initial, composer, changed, defaults);
    }

    /** lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras): see createViewModel. */
    public static Resolver getViewModel(Class modelClass, StoreOwner owner, ViewModelFactory factory, CreationExtras extras, Composer composer) {
        return createViewModel(modelClass, owner, factory, (CreationExtrasBase) extras, composer);
    }

    /**
     * Compose foundation's isSelectionHandleInVisibleBound: whether the start (or end) handle of
     * selection lies in the field's visible bounds.
     */
    public static boolean isHandleVisible(TextSelection selection, boolean isStartHandle) {
        Placement bounds = selection.visibleBounds;
        return bounds != null && bounds.contains(isStartHandle ? selection.startHandlePosition : selection.endHandlePosition);
    }

    /** CompositionImpl.removeObservation: instance is no longer read by scope. */
    public static void attach(Composition observations, Object instance, TrackedScope scope) {
        observations.removeScope(instance, scope);
    }

    /** CompositionImpl.removeDerivedStateObservation: no scope depends on the derived state any more. */
    public static void detach(Composition derivedStates, Marker state) {
        derivedStates.accept(state);
    }
}
