// Stand-in for Compose animation's SizeTransform under the name Visibility: whether AnimatedContent
// clips its content to the animated size while the size changes (visible = clip).
package unnamed;

public final class Visibility implements LayoutTarget {
    public final boolean visible;

    public Visibility(boolean visible) {
        this.visible = visible;
    }
}
