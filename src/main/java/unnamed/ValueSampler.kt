package unnamed

/**
 * Waits for the first press. For a press of type 2 it requests [limit], stores the index found
 * at the press position (or -1) in both states, consumes the press and tracks the drag.
 */
suspend fun AwaitPointerEventScope.sampleValues(
    store: IndexStore,
    lookup: IndexLookup,
    query: Float,
    low: Float,
    high: Float,
    limit: Requester,
    indexState: ValueHolder,
    valueState: ValueHolder,
) {
    val change = awaitFirstPress()
    // Presses of any other type are neither consumed nor tracked.
    if (change.type == 2) {
        // A failed request does not stop index sampling.
        try {
            Requester.request(limit)
        } catch (e: Throwable) {
            // failures are ignored
        }

        val computed = indexAt(change.position, store, lookup, query, low, high)
        // Any negative index is stored as -1 in both states.
        if (computed >= 0) {
            indexState.setValue(computed)
            valueState.setValue(computed)
        } else {
            indexState.setValue(-1)
            valueState.setValue(-1)
        }

        // The press is consumed before the drag is tracked.
        change.consume()
        trackDrag(change.id, DragIndexUpdater(store, lookup, query, low, high, valueState))
    }
}
