// Stand-in for Compose animation's EnterTransition under the name FadeInTransition: how content
// appears (here, a fade from initialAlpha).
package unnamed;

public class FadeInTransition {
    public final float initialAlpha;

    public FadeInTransition(float initialAlpha) {
        this.initialAlpha = initialAlpha;
    }
}
