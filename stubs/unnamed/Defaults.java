// Stand-in for Compose animation's fadeIn(animationSpec, initialAlpha) and fadeOut(animationSpec,
// targetAlpha) with their defaults mask, under the holder name Defaults.
package unnamed;

public final class Defaults {
    private Defaults() {
    }

    /** fadeIn: mask bit 2 leaves initialAlpha at its default 0. */
    public static FadeInTransition createTransformer(Object animationSpec, int mask) {
        return new FadeInTransition(0.0F);
    }

    /** fadeOut: mask bit 2 leaves targetAlpha at its default 0. */
    public static Receiver createReceiver(Object animationSpec, int mask) {
        return new Receiver(0.0F);
    }
}
