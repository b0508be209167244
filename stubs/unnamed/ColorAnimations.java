// Stand-in for Compose animation's animateColorAsState under the name ColorAnimations (see
// ColorAnimation).
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static ColorState animateColor(long target, AnimSpec spec, Composer composer, int changed) {
        return ColorAnimation.animate(target, spec, composer, changed);
    }
}
