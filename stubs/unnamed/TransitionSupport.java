// Stand-in for Compose animation-core's updateTransition / animateFloat / snap, with Compose UI's
// Illuminant.D50 and an int comparison, under the name TransitionSupport. Animated values settle at
// the target at once.
package unnamed;

public final class TransitionSupport {
    private TransitionSupport() {
    }

    /** The CIE D50 white point. */
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567F, 0.3585F);

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    /** updateTransition(targetState, label): remembered; each pass moves it to targetState. */
    public static TransitionModel updateTransition(Object targetState, String label, Composer composer, int changed, int mask) {
        Object remembered = composer.rememberedValue();
        TransitionModel transition;
        if (remembered instanceof TransitionModel) {
            transition = (TransitionModel) remembered;
        } else {
            transition = new TransitionModel(targetState);
            composer.updateRememberedValue(transition);
        }
        transition.update(targetState);
        return transition;
    }

    /** Transition.animateFloat: the value for the transition's target state. */
    public static AnimatedValue animateFloat(TransitionModel transition, Float initialValue, Float targetValue, AnimSpec spec, ValueConverter converter,
            Composer composer, int changed) {
        return StateFactory.rememberUpdatedState(targetValue, composer);
    }

    public static AnimSpec snapSpec() {
        return new DelayedSnap(0);
    }
}
