package unnamed

/** The index of the item at position, as lookup finds it (negative for none). */
fun indexAt(position: Long, store: IndexStore, lookup: IndexLookup, query: Float, low: Float, high: Float): Int =
    lookup.indexAt(position, store, query, low, high)
