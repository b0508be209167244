// Stand-in for small library functions the crossfade calls under the name CommonFunctions:
// Intrinsics.areEqual, tween and updateTransition.
package unnamed;

import java.util.Objects;

public final class CommonFunctions {
    private CommonFunctions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** tween$default: bit 1 of defaultsMask defaults durationMillis to 300 (delay 0; easing FastOutSlowIn when null). */
    public static FiniteSpec tweenSpec(int durationMillis, int defaultsMask, Object easing) {
        return new FiniteSpec((defaultsMask & 1) != 0 ? 300 : durationMillis, 0, easing != null ? easing : "FastOutSlowInEasing");
    }

    /** updateTransition: the transition remembered at this place, moved to targetState. */
    public static AnimationTransition updateTransition(Object targetState, String label, Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.empty) {
            remembered = new AnimationTransition(targetState, label);
            composer.updateRememberedValue(remembered);
        }
        AnimationTransition transition = (AnimationTransition) remembered;
        transition.animateTo(targetState);
        return transition;
    }
}
