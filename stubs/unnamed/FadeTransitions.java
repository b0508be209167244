// Stand-in for Compose animation's fadeIn and fadeOut with their
// defaults mask (see Transitions).
package unnamed;

public final class FadeTransitions {
    private FadeTransitions() {
    }

    public static EnterTransitionRef fadeIn(Object animationSpec, int defaults) {
        return Transitions.fadeIn(animationSpec, defaults);
    }

    public static EnterTransitionRef fadeOut(Object animationSpec, int defaults) {
        return Transitions.fadeOut(animationSpec, defaults);
    }
}
