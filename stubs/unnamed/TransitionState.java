// Stand-in for Compose animation-core's Transition current state under the name TransitionState.
package unnamed;

public final class TransitionState {
    Object value;

    public TransitionState(Object value) {
        this.value = value;
    }

    public Object currentValue() {
        return value;
    }
}
