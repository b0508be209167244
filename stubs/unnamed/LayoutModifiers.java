// Stand-in for Compose foundation-layout's Modifier.aspectRatio under the name LayoutModifiers.
package unnamed;

public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return modifier.then(new AspectRatioElement(ratio));
    }
}
