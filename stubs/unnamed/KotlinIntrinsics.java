// Stand-in for kotlin's Intrinsics: s is areEqual (see Equality).
package unnamed;

public class KotlinIntrinsics {
    protected KotlinIntrinsics() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean s(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    /** Compose animation's tween(durationMillis, delayMillis, easing) with its defaults mask (Z): bit 2 leaves delay at 0. */
    public static TweenSpec Z(int durationMillis, int defaults, Object easing) {
        return new TweenSpec(durationMillis, 0, easing);
    }
}
