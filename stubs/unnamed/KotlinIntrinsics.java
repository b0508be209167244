// Stand-in under the name KotlinIntrinsics for Compose animation's tween.
package unnamed;

public class KotlinIntrinsics {
    protected KotlinIntrinsics() {
    }

    /** Compose animation's tween(durationMillis, delayMillis, easing) with its defaults mask: bit 2 leaves delay at 0. */
    public static TweenSpec tween(int durationMillis, int defaults, Object easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }
}
