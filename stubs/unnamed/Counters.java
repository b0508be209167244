// The counters a StateMachine shares with counterCoroutine: source holds the sequence counter.
package unnamed;

public final class Counters {
    public final CounterSource source;

    public Counters(CounterSource source) {
        this.source = source;
    }
}
