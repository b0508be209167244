// Holds the shared sequence counter (an AtomicInteger) of a StateMachine's Counters.
package unnamed;

public final class CounterSource {
    public final Object counter;

    public CounterSource(Object counter) {
        this.counter = counter;
    }
}
