// Stand-in for Compose animation's slideInVertically, slideOutVertically, fadeIn and fadeOut under
// the name Transitions (the slides take the offset as a function of the full height).
package unnamed;

import java.util.Collections;

public final class Transitions {
    private Transitions() {
    }

    public static EnterTransitionRef slideInVertically(kotlin.jvm.functions.Function1 initialOffsetY) {
        return new EnterTransitionRef(Collections.singletonList(new Object[] {"slideIn", initialOffsetY}));
    }

    public static EnterTransitionRef slideOutVertically(kotlin.jvm.functions.Function1 targetOffsetY) {
        return new EnterTransitionRef(Collections.singletonList(new Object[] {"slideOut", targetOffsetY}));
    }

    /** fadeIn(animationSpec, initialAlpha) with kotlinc's defaults mask. */
    public static EnterTransitionRef fadeIn(Object animationSpec, int defaults) {
        return new EnterTransitionRef(Collections.singletonList(new Object[] {"fadeIn", animationSpec}));
    }

    public static EnterTransitionRef fadeOut(Object animationSpec, int defaults) {
        return new EnterTransitionRef(Collections.singletonList(new Object[] {"fadeOut", animationSpec}));
    }
}
