// Stand-in for an event source under the name Emitter: its subscribers, and activeState, true
// while it has been subscribed to; emit hands a value to every subscriber.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Emitter {
    public final List<Subscriber> subscribers = new ArrayList<>();
    public final MutableState activeState;

    public Emitter(MutableState activeState) {
        this.activeState = activeState;
    }

    public void emit(Object value) {
        for (Subscriber subscriber : new ArrayList<>(subscribers)) {
            subscriber.onEmit(value);
        }
    }
}
