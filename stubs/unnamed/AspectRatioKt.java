// Stand-in for Compose foundation-layout's Modifier.aspectRatio under the name AspectRatioKt.
package unnamed;

public final class AspectRatioKt {
    private AspectRatioKt() {
    }

    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return AspectModifiers.aspectRatio(modifier, ratio);
    }
}
