// Stand-in for Material3's MotionScheme value lookup under the name MotionTokens: the default
// spatial spec (a 500 ms tween, as the standard motion scheme's spring settles).
package unnamed;

public final class MotionTokens {
    private MotionTokens() {
    }

    public static AnimSpec specFor(MotionKey key, Composer composer) {
        return new AnimSpec(500, 0);
    }
}
