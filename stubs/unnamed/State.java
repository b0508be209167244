// Stand-in for a state record under the name State: the value a Store's state currently holds.
package unnamed;

public class State {
    public final Object value;

    public State(Object value) {
        this.value = value;
    }
}
