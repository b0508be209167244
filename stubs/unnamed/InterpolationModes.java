// Stand-in for Compose animation's easing defaults as the keyframes spec vectorizes: DEFAULT is
// LinearEasing (the fraction unchanged).
package unnamed;

public final class InterpolationModes {
    public static final EasingCurve DEFAULT = fraction -> fraction;

    private InterpolationModes() {
    }
}
