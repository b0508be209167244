// Stand-in for Compose foundation-layout's Modifier.aspectRatio under the name AspectModifiers (see AspectRatios).
package unnamed;

public final class AspectModifiers {
    private AspectModifiers() {
    }

    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return AspectRatios.aspectRatio(modifier, ratio);
    }
}
