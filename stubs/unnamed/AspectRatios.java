// Stand-in for Compose foundation-layout's Modifier.aspectRatio under the name AspectRatios.
package unnamed;

public final class AspectRatios {
    private AspectRatios() {
    }

    public static Flow aspectRatio(UiModifier modifier, float ratio) {
        return (Flow) modifier.then(new AspectRatioElement(ratio));
    }
}
