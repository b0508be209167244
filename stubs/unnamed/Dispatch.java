// Stand-in for lifecycle observers of the saved-state owners; kind 0 is savedstate's Recreator: on the owner's ON_CREATE it makes each class listed under "classes_to_restore" and calls onRecreated.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lifecycle observers of the saved-state owners; kind 0 is savedstate's Recreator: on the owner's
 * ON_CREATE it makes each class listed under "classes_to_restore" and calls onRecreated.
 */
public final class Dispatch implements LifecycleObserver {
    public final int kind;
    public final Object owner;

    public Dispatch(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        Bundle bundle = ((SavedStateDelegate) owner).getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        if (bundle == null) {
            return;
        }
        ArrayList<String> classes = bundle.getStringArrayList("classes_to_restore");
        if (classes == null) {
            throw new IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
        }
        for (String name : classes) {
            try {
                Class<? extends Recreatable> klass = Class.forName(name, false, Dispatch.class.getClassLoader()).asSubclass(Recreatable.class);
                klass.getDeclaredConstructor().newInstance().onRecreated(owner);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to instantiate " + name, e);
            }
        }
    }

    /** As an object, Compose foundation-layout's ColumnScopeInstance: the scope a column's content gets. */
    public static final Dispatch INSTANCE = new Dispatch(-1, null);
}
