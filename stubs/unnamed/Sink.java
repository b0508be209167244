// Stand-in for a one-argument consumer (a result callback) under the name Sink.
package unnamed;

public interface Sink {
    void accept(Object value);

    /** The last reading mark ActionDispatcher case 19 reads and moves (ReadingTimer's own); where a Sink is a long state (MutableLongState): its value. */
    default long getLast() {
        return ((MutableLongState) this).getLongValue();
    }

    default void setLast(long value) {
        ((MutableLongState) this).setLongValue(value);
    }

    /** Where a Sink is a long state (MutableLongState): its value, under the state's own name. */
    default long getLongValue() {
        return ((MutableLongState) this).getLongValue();
    }

    default void setLongValue(long value) {
        ((MutableLongState) this).setLongValue(value);
    }
}
