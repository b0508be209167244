// Stand-in for Compose animation's EnterTransition under the name Transformer2: how content
// appears (here, a fade from initialAlpha).
package unnamed;

public class Transformer2 {
    public final float initialAlpha;

    public Transformer2(float initialAlpha) {
        this.initialAlpha = initialAlpha;
    }
}
