package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes the next value of the emitter's shared counter as the state's sequence number,
 * emits the item to the collector and, when [shouldWrap] is set, posts an [ItemRecord]
 * for it to the emitter's events.
 */
suspend fun counterCoroutine(
    state: Binding,
    emitter: StateMachine,
    item: Any?,
    shouldWrap: Boolean,
    callback: ItemCollector
) {
    // The sequence is written to state before emitting, so the collector can read it during emit.
    val ctx = emitter.counters()
    // Atomically increment the shared counter and store result on the state.
    val seq = (ctx.source.counter as AtomicInteger).incrementAndGet()
    state.sequence = seq

    callback.emit(item)

    if (shouldWrap) {
        // A null item is keyed as 0.
        val key = item?.hashCode() ?: 0
        emitter.events.send(ItemRecord(key, state.sequence, item))
    }
}
