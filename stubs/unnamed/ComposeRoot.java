package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stand-in for the Compose runtime's Composition and Recomposer, as a host drives them: the host
 * gives an Applier and its root node, then setContent(content) composes content (a function of
 * composer and changed flags). A write to state that a scope read schedules a recomposition on
 * the main looper; recomposePending() runs the invalid scopes at once (parents first).
 */
public final class ComposeRoot {
    static final int ROOT_KEY = 100;

    final Applier applier;
    final Object rootNode;
    public PersistentHashMap parentLocals = PersistentHashMap.EMPTY;
    /** The composition observers of the real runtime; none are kept here, so it stays null. */
    public Object observerHolder;
    final SlotGroup root = new SlotGroup(0, null);
    final ComposerImpl composer;
    private final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    private final Handler handler;
    private boolean scheduled;
    private boolean disposed;
    private Object content;

    final CompositionParent parent;

    public ComposeRoot(Applier applier, Object rootNode) {
        this(applier, rootNode, null);
    }

    /** A child composition of parent (its locals come from there), or a root one when parent is null. */
    public ComposeRoot(Applier applier, Object rootNode, CompositionParent parent) {
        this.parent = parent;
        this.applier = applier;
        this.rootNode = rootNode;
        this.composer = new ComposerImpl(this);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** The locals seen at the top of this composition. */
    public PersistentHashMap getParentLocals() {
        return parent != null ? parent.getLocals() : parentLocals;
    }

    public ComposerImpl getComposer() {
        return composer;
    }

    /** Composes content (replacing what was composed before) and recomposes what that invalidated. */
    public void setContent(Object content) {
        this.content = content;
        composer.composeRoot(root, new RootContent(this));
        recomposePending();
    }

    public boolean hasPendingChanges() {
        synchronized (invalid) {
            return !invalid.isEmpty();
        }
    }

    /** The composition as the Recomposer's runner reads it (composition.slotTable.slots): itself. */
    public ComposeRoot getSlotTable() {
        return this;
    }

    /** The restart scopes of all groups, parents before children. */
    public java.util.List<Object> getSlots() {
        java.util.ArrayList<Object> scopes = new java.util.ArrayList<>();
        java.util.ArrayDeque<SlotGroup> pending = new java.util.ArrayDeque<>();
        pending.add(root);
        while (!pending.isEmpty()) {
            SlotGroup group = pending.removeFirst();
            if (group.scope != null) {
                scopes.add(group.scope);
            }
            pending.addAll(group.children);
        }
        return scopes;
    }

    /** Marks the scope invalid, so it recomposes on the next frame (instance: the changed value, unused). */
    public void invalidate(RecomposeScope scope, Object instance) {
        scheduleRecompose(scope);
    }

    void scheduleRecompose(RecomposeScope scope) {
        synchronized (invalid) {
            invalid.add(scope);
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::frame);
    }

    private void frame() {
        synchronized (invalid) {
            scheduled = false;
        }
        recomposePending();
    }

    /** Re-runs every invalid scope still in the tree, outermost first, until none is left. */
    public boolean recomposePending() {
        if (composer.composing) {
            return false;
        }
        boolean any = false;
        for (int round = 0; round < 10000; round++) {
            RecomposeScope next = null;
            int nextDepth = Integer.MAX_VALUE;
            synchronized (invalid) {
                ArrayList<RecomposeScope> dead = new ArrayList<>();
                for (RecomposeScope s : invalid) {
                    if (s.released || !s.invalid || !s.group.isAttachedTo(root)) {
                        dead.add(s);
                        continue;
                    }
                    int depth = 0;
                    for (SlotGroup g = s.group; g != null; g = g.parent) {
                        depth++;
                    }
                    if (depth < nextDepth) {
                        next = s;
                        nextDepth = depth;
                    }
                }
                invalid.removeAll(dead);
                if (next == null) {
                    return any;
                }
                invalid.remove(next);
            }
            any = true;
            composer.recomposeScope(next);
        }
        throw new IllegalStateException("Recomposition does not settle");
    }

    /** Forgets everything composed: remembered values are told, nodes leave the root. */
    public void dispose() {
        disposed = true;
        composer.composeRoot(root, new RootContent(null));
    }

    /** The root restart group around the content. */
    static final class RootContent implements SuspendBiFunction {
        final ComposeRoot owner;

        RootContent(ComposeRoot owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object c, Object changed) {
            if (owner == null || owner.content == null) {
                return kotlin.Unit.INSTANCE;
            }
            Composer composer = (Composer) c;
            composer.startRestartGroup(ROOT_KEY);
            Functions.invoke2(owner.content, composer, 0);
            composer.endRestartGroup().block = this;
            return kotlin.Unit.INSTANCE;
        }
    }
}
