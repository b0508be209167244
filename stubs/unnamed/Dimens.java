// Stand-in for Compose's Dp constructor (the float.dp extension) under the name Dimens.
package unnamed;

public final class Dimens {
    private Dimens() {
    }

    public static Dp fromFloat(float value) {
        return new Dp(value);
    }
}
