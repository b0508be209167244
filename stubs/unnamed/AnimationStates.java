// Stand-in for Compose animation-core's AnimationState(initialValue, initialVelocity) and
// AnimationState.copy(value, velocity) of a Float, with their defaults masks, under the name
// AnimationStates (bit 1 of the mask leaves the velocity at its default: 0 for a new state, the
// state's own for a copy).
package unnamed;

public final class AnimationStates {
    private AnimationStates() {
    }

    public static AnimationState create(float initialValue, float initialVelocity, int defaults) {
        AnimationState state = new AnimationState();
        state.animValue = initialValue;
        state.velocity = (defaults & 2) != 0 ? 0.0F : initialVelocity;
        return state;
    }

    public static AnimationState copy(AnimationState state, float value, float velocity, int defaults) {
        AnimationState copy = new AnimationState();
        copy.animValue = (defaults & 1) != 0 ? state.animValue : value;
        copy.velocity = (defaults & 2) != 0 ? state.velocity : velocity;
        return copy;
    }
}
