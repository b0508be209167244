package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's RecomposeScopeImpl: the scope of one restart group. It
 * records the snapshot state read while its group composes; a write to that state marks it
 * invalid and asks its composition to recompose, which re-runs the stored block.
 */
public final class RecomposeScope extends ScopeUpdate implements ReadObserver {
    final ComposeRoot composition;
    final SlotGroup group;
    volatile boolean invalid;
    boolean forcedThisPass;
    boolean skippedThisPass;
    boolean released;
    private Set<Object> reads = newSet();
    private Set<Object> oldReads = newSet();

    RecomposeScope(ComposeRoot composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    private static Set<Object> newSet() {
        return Collections.newSetFromMap(new IdentityHashMap<>());
    }

    /** The group starts composing: reads from now on replace the old ones (unless it is skipped). */
    void begin() {
        forcedThisPass = invalid;
        invalid = false;
        skippedThisPass = false;
        oldReads = reads;
        reads = newSet();
    }

    void finish() {
        if (skippedThisPass) {
            reads.addAll(oldReads);
        } else {
            for (Object state : oldReads) {
                if (!reads.contains(state)) {
                    StateTracking.unsubscribe(state, this);
                }
            }
        }
        oldReads = newSet();
    }

    @Override
    public void recordRead(Object state) {
        if (!released && reads.add(state)) {
            StateTracking.subscribe(state, this);
        }
    }

    @Override
    public void onStateChanged(Object state) {
        invalidate();
    }

    /** Marks the scope for recomposition (RecomposeScope.invalidate). */
    public void invalidate() {
        if (!released) {
            invalid = true;
            composition.scheduleRecompose(this);
        }
    }

    void release() {
        released = true;
        invalid = false;
        for (Object state : reads) {
            StateTracking.unsubscribe(state, this);
        }
        reads = newSet();
    }
}
