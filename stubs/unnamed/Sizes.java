// Stand-in for Compose foundation-layout's Modifier.size(size dp) under the name Sizes.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    public static Flow size(UiModifier modifier, float size) {
        return (Flow) modifier.then(new SizeElement(size, size));
    }
}
