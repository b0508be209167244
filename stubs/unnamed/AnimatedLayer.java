// Stand-in for Compose animation's ContentTransform under the name AnimatedLayer: what
// AnimatedContent's transitionSpec returns (Layouts.createDrawContext builds one): the enter and
// exit transitions, the z-index of the entering content and the size transform (visibility; null
// means the content is not clipped while the size changes).
package unnamed;

public final class AnimatedLayer {
    public final DrawTransform enter;
    public final Receiver exit;
    public final float zIndex;
    public Visibility visibility;

    public AnimatedLayer(DrawTransform enter, Receiver exit, float zIndex, Visibility visibility) {
        this.enter = enter;
        this.exit = exit;
        this.zIndex = zIndex;
        this.visibility = visibility;
    }
}
