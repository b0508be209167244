// Stand-in for Compose foundation-layout's Modifier.fillMaxWidth(fraction) under the name Scaling.
package unnamed;

public final class Scaling {
    private Scaling() {
    }

    public static Flow scale(Flow modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }
}
