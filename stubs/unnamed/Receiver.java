// Stand-in for Compose animation's ExitTransition under the name Receiver: how content goes away
// (here, a fade to targetAlpha).
package unnamed;

public class Receiver {
    public final float targetAlpha;

    public Receiver(float targetAlpha) {
        this.targetAlpha = targetAlpha;
    }
}
