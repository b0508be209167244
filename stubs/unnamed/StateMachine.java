// Stand-in for the emitter that counterCoroutine stamps items for and whose suspend function
// process has ContinuationStateMachine as its frame: a shared counter (counters().source.counter,
// an AtomicInteger) and a channel of ItemRecords (events).
package unnamed;

public interface StateMachine {
    /** Re-entry of the process state machine from its frame. */
    Object process(ContinuationStateMachine frame);

    Counters counters();

    kotlinx.coroutines.channels.SendChannel<Object> getEvents();
}
