package unnamed;

/**
 * Element whose node is a RectWatchNode; equality is by identity, so two instances never compare equal and
 * no node is ever updated in place.
 */
public final class ModifierNode extends DisappearingItemsBase 
{
    public CompletableDeferredImpl coroutineResult;
    public RectWatchNode layoutNode;

    @Override
    public final ModifierChainNode createNode() {
        return new RectWatchNode(this);
    }

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final int hashCode() {
        // Every instance shares one hash, which agrees with identity equals because equal objects
        // must hash alike.
        return 234;
    }

    @Override
    public final void updateNode(ModifierChainNode node) {
        // The node holds no state taken from this element.
    }

    /**
     * Registers this element with the rect manager at most once; every call then waits on the same
     * coroutineResult.
     */
    public final Object layoutSuspending(BaseContinuation continuation) {
        CompletableDeferredImpl coroutineResult;
        // Only the first call creates coroutineResult and does the registration; later calls skip
        // straight to the wait.
        if ((coroutineResult = this.coroutineResult) == null) {
            coroutineResult = CompletableDeferredFactory.CompletableDeferred();
            this.coroutineResult = coroutineResult;
            final RectWatchNode layoutNode = this.layoutNode;
            // With no attached node, or when its active flag is false, nothing is registered, but the
            // result is still created and awaited.
            if (layoutNode != null && layoutNode.active) {
                final ModifierNode element = layoutNode.element;
                final ActionDispatcher callback = new ActionDispatcher(6, layoutNode, element);
                final LayoutNode node = Interpolator.requireLayoutNode(layoutNode);
                final int nodeId = node.semanticsId;
                final AndroidComposeViewOwner owner = (AndroidComposeViewOwner)LayoutNodeUtils.getOwnerOrThrow(node);
                final Positioned rectManager = owner.getRectManager();
                final ThrottledCallbacks registry = rectManager.throttledCallbacks;
                registry.getClass();
                final MutableIntObjectMap entries = registry.rectChangedMap;
                final RectChangedCallbackEntry entry = new RectChangedCallbackEntry(registry, nodeId, layoutNode, callback);
                Object value;
                // Entries are keyed by node id; the first one for an id is stored directly and
                // later ones are chained behind it through next, so earlier entries stay first.
                if ((value = entries.get(nodeId)) == null) {
                    entries.set(nodeId, entry);
                    value = entry;
                }
                RectChangedCallbackEntry last = (RectChangedCallbackEntry)value;
                if (last != entry) {
                    // Append the new entry to the end of the chain for this id.
                    while (true) {
                        final RectChangedCallbackEntry next;
                        if ((next = last.next) == null) {
                            break;
                        }
                        last = next;
                    }
                    last.next = entry;
                }
                final LayoutNode parent = Interpolator.requireLayoutNode(layoutNode.node);
                // Skipped when the parent's rectEntryIndex is -4.
                if (parent.rectEntryIndex != -4) {
                    final RectList rects = rectManager.rects;
                    final int index = rectManager.wordIndexOf(parent);
                    final long[] data = (long[]) rects.items;
                    // Sets bits 63 and 60 of the parent's third word, leaving every other bit as
                    // it was.
                    data[index + 2] = ((data[index + 2] & 0x6FFFFFFFFFFFFFFFL) | 0x9000000000000000L);
                }
                // The flag is set before dispatchCallbacks() runs.
                rectManager.isDirty = true;
                rectManager.dispatchCallbacks();
                layoutNode.handle = entry;
            }
        }
        // Passes suspension up unchanged; otherwise completes with kotlin.Unit.INSTANCE.
        if (coroutineResult.await(continuation) == SuspendIntrinsics.COROUTINE_SUSPENDED) {
            return SuspendIntrinsics.COROUTINE_SUSPENDED;
        }
        return kotlin.Unit.INSTANCE;
    }
}
