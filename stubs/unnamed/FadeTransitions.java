// Stand-in for Compose animation's fadeIn (b) and fadeOut (c) with their
// defaults mask (see Transitions).
package unnamed;

public final class FadeTransitions {
    private FadeTransitions() {
    }

    public static EnterTransitionRef b(Object animationSpec, int defaults) {
        return Transitions.fadeIn(animationSpec, defaults);
    }

    public static EnterTransitionRef c(Object animationSpec, int defaults) {
        return Transitions.fadeOut(animationSpec, defaults);
    }
}
