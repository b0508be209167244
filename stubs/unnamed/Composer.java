package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's Composer (ComposerImpl). The same object is seen under the
 * names Composer, UiComposer, CompositionComposer, ComposerState and ComposerImpl (the one concrete
 * subclass, in that order of inheritance).
 *
 * Design: a tree of {@link SlotGroup}s. Each start*Group call matches the next child group of the
 * current group by key (and data key), or inserts a new one; groups not visited by the end of
 * their parent are removed (their remembered values are forgotten, their nodes leave the tree).
 * Remembered values and changed() values are a per-group slot list read in call order.
 * Restart groups own a {@link ScopeUpdate}: state read while it composes is recorded, a write to
 * such state invalidates the scope, and the composition re-runs the scope's stored block.
 * Nodes are made immediately; the children of each node are matched against the group tree when
 * its node group ends (and at the root), and the differences handed to the {@link Applier}.
 */
public class Composer {
    /** The empty marker (Composer.Empty) returned by rememberedValue for a slot never written. */
    public static final Marker Empty = Marker.EMPTY;

    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_MAPS_KEY = 204;

    static final class Frame {
        final SlotGroup group;
        int childIndex;
        int slotIndex;
        final boolean inserting;
        boolean skipped;
        final long hash;

        Frame(SlotGroup group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    public final ComposeRoot composition;
    public boolean inserting;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compoundKey;
    public boolean providersInvalid;
    public PersistentHashMap providerCache;
    public boolean providersWritten;
    public final ArrayUtilsBox providersInvalidStack = new ArrayUtilsBox();
    public boolean reusing;
    public final SlotReader reader;
    public int groupNodeCount;
    public boolean forceRecomposeScopes;
    public boolean sourceInformationEnabled;
    /** The slot writer of the real runtime; this slot tree writes through the composer itself, so it stays null. */
    public Object writer;

    final ArrayList<Frame> frames = new ArrayList<>();
    final ArrayList<RecomposeScope> scopes = new ArrayList<>();
    final ArrayList<Object> pendingRemembered = new ArrayList<>();
    final ArrayList<Object> pendingForgotten = new ArrayList<>();
    final ArrayList<Object> pendingSideEffects = new ArrayList<>();
    boolean composing;

    protected Composer(ComposeRoot composition) {
        this.composition = composition;
        this.reader = new SlotReader(this);
    }

    // ---------------------------------------------------------------- passes

    /** Runs content against the root group, then applies node changes and effects. */
    void composeRoot(SlotGroup root, Object content) {
        beginPass();
        try {
            frames.add(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0));
            syncInserting();
            Functions.invoke2(content, this, 0);
            Frame f = frames.remove(frames.size() - 1);
            trimFrame(f);
            reconcile(root);
        } finally {
            endPass();
        }
    }

    /** Re-runs one invalid restart scope in place, keeping the rest of the tree. */
    void recomposeScope(RecomposeScope scope) {
        SlotGroup group = scope.group;
        SlotGroup parent = group.parent;
        int index = parent.children.indexOf(group);
        if (index < 0) {
            return;
        }
        beginPass();
        try {
            Frame f = new Frame(parent, false, hashOf(parent));
            f.childIndex = index;
            f.slotIndex = parent.slots.size();
            f.skipped = true;
            frames.add(f);
            syncInserting();
            Object block = scope.restartBlock();
            if (block != null) {
                Functions.invoke2(block, this, 1);
            } else {
                scope.invalid = false;
            }
            frames.remove(frames.size() - 1);
            SlotGroup nodeOwner = parent;
            while (nodeOwner.parent != null && !nodeOwner.isNode) {
                nodeOwner = nodeOwner.parent;
            }
            reconcile(nodeOwner);
        } finally {
            endPass();
        }
    }

    private ReadObserver outerObserver;

    private void beginPass() {
        outerObserver = StateTracking.getObserver();
        composing = true;
        providersInvalid = false;
        providerCache = null;
        reusing = false;
    }

    private void endPass() {
        frames.clear();
        scopes.clear();
        StateTracking.setObserver(outerObserver);
        outerObserver = null;
        composing = false;
        syncInserting();
        ArrayList<Object> forgotten = new ArrayList<>(pendingForgotten);
        ArrayList<Object> remembered = new ArrayList<>(pendingRemembered);
        ArrayList<Object> effects = new ArrayList<>(pendingSideEffects);
        pendingForgotten.clear();
        pendingRemembered.clear();
        pendingSideEffects.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            ((RememberObserver) forgotten.get(i)).onForgotten();
        }
        for (Object o : remembered) {
            ((RememberObserver) o).onRemembered();
        }
        for (Object o : effects) {
            Functions.invoke0(o);
        }
    }

    // ---------------------------------------------------------------- groups

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void syncInserting() {
        boolean value = !frames.isEmpty() && top().inserting;
        inserting = value;
        long hash = frames.isEmpty() ? 0 : top().hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        compoundKey = hash;
        reader.sync();
    }

    private static long hashOf(SlotGroup group) {
        long hash = 0;
        ArrayList<SlotGroup> chain = new ArrayList<>();
        for (SlotGroup g = group; g != null && g.parent != null; g = g.parent) {
            chain.add(g);
        }
        for (int i = chain.size() - 1; i >= 0; i--) {
            hash = mix(hash, chain.get(i));
        }
        return hash;
    }

    private static long mix(long parent, SlotGroup g) {
        int part = g.objectKey != null ? g.objectKey.hashCode() : g.key;
        return Long.rotateLeft(parent, 3) ^ part;
    }

    SlotGroup startGroupInternal(int key, Object objectKey, boolean node) {
        Frame f = top();
        SlotGroup parent = f.group;
        SlotGroup group = null;
        if (!f.inserting) {
            for (int i = f.childIndex; i < parent.children.size(); i++) {
                SlotGroup c = parent.children.get(i);
                if (c.key == key && c.isNode == node && Objects.equals(c.objectKey, objectKey)) {
                    group = c;
                    if (i != f.childIndex) {
                        parent.children.remove(i);
                        parent.children.add(f.childIndex, c);
                    }
                    break;
                }
            }
        }
        boolean insertingNow = f.inserting;
        if (group == null) {
            group = new SlotGroup(key, objectKey);
            group.parent = parent;
            group.isNode = node;
            parent.children.add(f.childIndex, group);
            reader.register(group);
            insertingNow = true;
        }
        f.childIndex++;
        frames.add(new Frame(group, insertingNow, mix(f.hash, group)));
        syncInserting();
        return group;
    }

    private void trimFrame(Frame f) {
        if (f.skipped) {
            return;
        }
        SlotGroup g = f.group;
        while (g.children.size() > f.childIndex) {
            dispose(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slotIndex) {
            forget(g.slots.remove(g.slots.size() - 1));
        }
    }

    void endGroupInternal() {
        Frame f = frames.remove(frames.size() - 1);
        trimFrame(f);
        if (f.group.isNode) {
            reconcile(f.group);
        }
        syncInserting();
    }

    private void dispose(SlotGroup g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            dispose(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forget(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.release();
        }
        reader.unregister(g);
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            int i = pendingRemembered.indexOf(value);
            if (i >= 0) {
                pendingRemembered.remove(i);
            } else {
                pendingForgotten.add(value);
            }
        }
    }

    /** Hands the difference between a node's current and wanted children to the applier. */
    void reconcile(SlotGroup owner) {
        Object parentNode = owner.parent == null ? composition.rootNode : owner.node;
        if (parentNode == null) {
            return;
        }
        ArrayList<Object> wanted = new ArrayList<>();
        owner.collectNodes(wanted);
        ArrayList<Object> current = owner.attached;
        int prefix = 0;
        while (prefix < current.size() && prefix < wanted.size() && current.get(prefix) == wanted.get(prefix)) {
            prefix++;
        }
        if (prefix == current.size() && prefix == wanted.size()) {
            return;
        }
        // Keep a common tail in place too, so an insert or removal in the middle moves nothing else.
        int suffix = 0;
        while (suffix < current.size() - prefix && suffix < wanted.size() - prefix
                && current.get(current.size() - 1 - suffix) == wanted.get(wanted.size() - 1 - suffix)) {
            suffix++;
        }
        Applier applier = composition.applier;
        int removeCount = current.size() - prefix - suffix;
        if (removeCount > 0) {
            applier.removeChildren(parentNode, prefix, removeCount);
        }
        for (int i = prefix; i < wanted.size() - suffix; i++) {
            applier.insertChild(parentNode, i, wanted.get(i));
        }
        owner.attached.clear();
        owner.attached.addAll(wanted);
        applier.onEndChanges();
    }

    public final ComposerImpl startGroup(int key) {
        startGroupInternal(key, null, false);
        return (ComposerImpl) this;
    }

    public final ComposerImpl startGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
        return (ComposerImpl) this;
    }

    /** Starts a group whose aux data is data (the provider scope of a CompositionLocal provider). */
    public final void startGroupWithData(int key, int objectKey, Object dataKey, Object data) {
        SlotGroup g = startGroupInternal(key, dataKey, false);
        g.aux = data;
    }

    public final void startReplaceGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startReplaceableGroupKeyed(int key) {
        startGroupInternal(key, null, false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public final void startReusableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey, false);
    }

    public final void Y(int key) {
        startGroupInternal(key, null, false);
    }

    public final void endGroup() {
        endGroupInternal();
    }

    public final void endGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void end(boolean isNode) {
        endGroupInternal();
    }

    public final void endReplaceGroup() {
        endGroupInternal();
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroupInternal();
    }

    public final void endReplaceableGroup() {
        endGroupInternal();
    }

    public final void endMovableGroup() {
        endGroupInternal();
    }

    public final void endBlock(boolean isNode) {
        endGroupInternal();
    }

    public final void startDefaults() {
        startGroupInternal(DEFAULTS_KEY, null, false);
    }

    public final void endDefaults() {
        endGroupInternal();
    }

    /** True when default parameter expressions must be computed again (provided locals changed). */
    public final boolean getDefaultsInvalid() {
        return providersInvalid;
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }

    public final boolean isDefaultsInvalid() {
        return getDefaultsInvalid();
    }

    /** Skips the rest of the current group: its children, slots and nodes stay as they are. */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.childIndex = f.group.children.size();
        f.slotIndex = f.group.slots.size();
        if (!scopes.isEmpty()) {
            RecomposeScope scope = scopes.get(scopes.size() - 1);
            if (scope.group == f.group) {
                scope.skippedThisPass = true;
            }
        }
        reader.sync();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    /** Skips the next child group whole; returns the number of nodes it holds. */
    final int skipNextGroup() {
        Frame f = top();
        if (f.childIndex < f.group.children.size()) {
            SlotGroup g = f.group.children.get(f.childIndex++);
            reader.sync();
            return g.nodeCount();
        }
        return 0;
    }

    // ---------------------------------------------------------------- skipping

    /** True while recomposing a group whose scope was not invalidated and whose locals are unchanged. */
    public final boolean getSkipping() {
        if (inserting || reusing || providersInvalid) {
            return false;
        }
        if (!scopes.isEmpty() && scopes.get(scopes.size() - 1).forcedThisPass) {
            return false;
        }
        return true;
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    public final boolean skipping() {
        return getSkipping();
    }

    /** The body must run when forced (bit 0 of the changed flags), when a parameter changed, or when not skipping. */
    public final boolean shouldExecute(int forced, boolean parametersChanged) {
        return (forced & 1) != 0 || parametersChanged || !getSkipping();
    }

    public final boolean shouldCompose(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    // ---------------------------------------------------------------- restart scopes

    public final ComposerImpl startRestartGroup(int key) {
        SlotGroup g = startGroupInternal(key, null, false);
        RecomposeScope scope = g.scope;
        if (scope == null) {
            scope = new RecomposeScope(composition, g);
            g.scope = scope;
        }
        scope.begin();
        scopes.add(scope);
        StateTracking.setObserver(scope);
        return (ComposerImpl) this;
    }

    /**
     * Ends a restart group; its scope's block is set by the caller so the scope can run again. A skipped
     * group gives null, keeping the block of the pass that ran it (with its resolved arguments).
     */
    public final RecomposeScope endRestartGroup() {
        RecomposeScope scope = scopes.remove(scopes.size() - 1);
        boolean skipped = scope.skippedThisPass;
        scope.finish();
        endGroupInternal();
        StateTracking.setObserver(scopes.isEmpty() ? null : scopes.get(scopes.size() - 1));
        return skipped ? null : scope;
    }

    /** The scope of the innermost restart group being composed. */
    public final RecomposeScope getRecomposeScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    // ---------------------------------------------------------------- slots

    /**
     * The next remembered slot of the current group, or the empty marker. While inserting nothing
     * is read (the marker comes back and the next update appends a slot).
     */
    public final Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            return Marker.EMPTY;
        }
        ArrayList<Object> slots = f.group.slots;
        if (f.slotIndex >= slots.size()) {
            slots.add(Marker.EMPTY);
        }
        return slots.get(f.slotIndex++);
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    /**
     * Writes the slot last read by rememberedValue (appends one while inserting); a
     * RememberObserver learns it is remembered, the one it replaces that it is forgotten.
     */
    public final void updateRememberedValue(Object value) {
        Object old = writeSlot(value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                pendingRemembered.add(value);
            }
        }
    }

    private Object writeSlot(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting || f.slotIndex == 0) {
            slots.add(f.slotIndex++, value);
            return Marker.EMPTY;
        }
        return slots.set(f.slotIndex - 1, value);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    private boolean changedBy(Object value, boolean identity) {
        if (top().inserting) {
            writeSlot(value);
            return true;
        }
        Object old = rememberedValue();
        boolean changed = old == Marker.EMPTY || (identity ? old != value : !Objects.equals(old, value));
        if (changed) {
            writeSlot(value);
        }
        return changed;
    }

    public final boolean changed(Object value) {
        return changedBy(value, false);
    }

    public final boolean changed(int value) {
        return changedBy(value, false);
    }

    public final boolean changed(long value) {
        return changedBy(value, false);
    }

    public final boolean changed(float value) {
        return changedBy(value, false);
    }

    public final boolean changed(double value) {
        return changedBy(value, false);
    }

    public final boolean changed(boolean value) {
        return changedBy(value, false);
    }

    public final boolean changedInt(int value) {
        return changedBy(value, false);
    }

    public final boolean changedLong(long value) {
        return changedBy(value, false);
    }

    public final boolean changedFloat(float value) {
        return changedBy(value, false);
    }

    public final boolean changedBoolean(boolean value) {
        return changedBy(value, false);
    }

    public final boolean changedBool(boolean value) {
        return changedBy(value, false);
    }

    public final boolean changedInstance(Object value) {
        return changedBy(value, true);
    }

    // ---------------------------------------------------------------- nodes

    public final void startNode() {
        startGroupInternal(NODE_KEY, null, true);
    }

    public final void startReusableNode() {
        startGroupInternal(NODE_KEY, null, true);
    }

    public final void startBlock() {
        startReusableNode();
    }

    /** Makes the node of the node group just started (only while inserting). */
    public final void createNode(Object factory) {
        SlotGroup g = top().group;
        g.node = Functions.invoke0(factory);
    }

    /** Keeps the node the node group already has. */
    public final void useNode() {
    }

    public final void endNode() {
        endGroupInternal();
    }

    /** The node of the innermost node group being composed. */
    public final Object currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            SlotGroup g = frames.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return composition.rootNode;
    }

    /** Calls setter(node, value) on the current node (the Updater's set/update). */
    public final void apply(Object value, Object setter) {
        Functions.invoke2(setter, currentNode(), value);
    }

    // ---------------------------------------------------------------- composition locals

    /** The locals in force here: the innermost provider's scope, or the root's. */
    public final PersistentHashMap currentCompositionLocalScope() {
        if (providerCache != null) {
            return providerCache;
        }
        if (!frames.isEmpty()) {
            for (SlotGroup g = top().group; g != null; g = g.parent) {
                if (g.objectKey == GroupKeys.PROVIDER_VALUES && g.aux instanceof PersistentHashMap) {
                    return (PersistentHashMap) g.aux;
                }
            }
        }
        return composition.getParentLocals();
    }

    public final PersistentHashMap currentCompositionLocalMap() {
        return currentCompositionLocalScope();
    }

    public final PersistentHashMap getCurrentLocalMap() {
        return currentCompositionLocalScope();
    }

    public final PersistentHashMap currentLocalMap() {
        return currentCompositionLocalScope();
    }

    public final PersistentHashMap currentLocals() {
        return currentCompositionLocalScope();
    }

    /** The value of a CompositionLocal here (its default when nothing provides it). */
    public final Object consume(Object local) {
        LocalKey key = (LocalKey) local;
        PersistentHashMap map = currentCompositionLocalScope();
        Object holder = map.get(key);
        if (holder != null) {
            return ((LocalValue) holder).getValue(map);
        }
        return key.getDefaultValue();
    }

    /** Stores parent + values as this provider's scope (slots of a child group), and returns it. */
    public final PersistentHashMap updateProviderMap(LocalValueMap parentScope, LocalValueMap values) {
        PersistentHashMap scope = (PersistentHashMap) parentScope;
        for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) values).entrySet()) {
            scope = scope.put((LocalKey) e.getKey(), (LocalValue) e.getValue());
        }
        startGroupInternal(PROVIDER_MAPS_KEY, null, false);
        Frame f = top();
        f.group.slots.clear();
        f.group.slots.add(scope);
        f.group.slots.add(values);
        f.slotIndex = 2;
        endGroupInternal();
        return scope;
    }

    /**
     * CompositionLocalProvider: runs content (a function of composer and changed flags) with
     * values provided. The provider's scope is kept in its groups; when it differs from the last
     * pass, nothing below may skip (providersInvalid) so every reader sees the new values.
     */
    public final void provideValues(ProvidedLocal[] values, Object content, int contentChanged) {
        startGroupInternal(201, GroupKeys.PROVIDER, false);
        PersistentHashMap parentScope = currentCompositionLocalScope();
        PersistentHashMap providers;
        boolean invalid;
        if (inserting) {
            providers = updateProviderMap(parentScope, LocalKey.mergeProvided(values, parentScope, LocalValueMap.EMPTY));
            invalid = false;
        } else {
            Object oldScope = reader.groupGet(reader.parentIndex, 0);
            Object oldValues = reader.groupGet(reader.parentIndex, 1);
            if (!(oldScope instanceof PersistentHashMap) || !(oldValues instanceof PersistentHashMap)) {
                oldScope = null;
                oldValues = LocalValueMap.EMPTY;
            }
            LocalValueMap merged = LocalKey.mergeProvided(values, parentScope, (LocalValueMap) oldValues);
            if (oldScope != null && getSkipping() && oldValues.equals(merged)) {
                skipNextGroup();
                providers = (PersistentHashMap) oldScope;
                invalid = false;
            } else {
                providers = updateProviderMap(parentScope, merged);
                invalid = !providers.equals(oldScope);
            }
        }
        providersInvalidStack.push(providersInvalid ? 1 : 0);
        providersInvalid = providersInvalid || invalid;
        providerCache = providers;
        startGroupWithData(202, 0, GroupKeys.PROVIDER_VALUES, providers);
        Functions.invoke2(content, this, contentChanged);
        endGroupInternal();
        endGroupInternal();
        providersInvalid = providersInvalidStack.pop() != 0;
        providerCache = null;
    }

    /** A provider's scope changed: its group data already holds the new scope (startGroupWithData). */
    public final void recordProviderUpdate(Object scope) {
    }

    static final int COMPOSITION_CONTEXT_KEY = 206;

    /** The link for a child composition made here (kept across recompositions; its locals follow). */
    public final CompositionParent rememberCompositionContext() {
        startGroupInternal(COMPOSITION_CONTEXT_KEY, null, false);
        Object slot = rememberedValue();
        if (!(slot instanceof CompositionParent)) {
            slot = new CompositionParent(composition);
            updateRememberedValue(slot);
        }
        CompositionParent parent = (CompositionParent) slot;
        parent.locals.setValue(currentCompositionLocalScope());
        endGroupInternal();
        return parent;
    }

    // ---------------------------------------------------------------- effects

    /** Runs effect (a function of no arguments) after this composition pass is applied. */
    public final void recordSideEffect(Object effect) {
        pendingSideEffects.add(effect);
    }
}
