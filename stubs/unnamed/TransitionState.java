// Stand-in for Compose animation-core's Transition current state under the name TransitionState.
package unnamed;

public final class TransitionState implements BrushRef {
    Object value;

    public TransitionState(Object value) {
        this.value = value;
    }

    public Object currentValue() {
        return value;
    }

    /** The current state read as a State (AnimatedContent reads the transition's currentState so). */
    @Override
    public Object getValue() {
        return value;
    }
}
