// Stand-in for Compose UI's Rect(center, radius): the square of
// half-side radius around the packed centre.
package unnamed;

public final class CenteredRects {
    private CenteredRects() {
    }

    public static ComposeRect Rect(float radius, long center) {
        float x = PackedOffset.getX(center);
        float y = PackedOffset.getY(center);
        return new ComposeRect(x - radius, y - radius, x + radius, y + radius);
    }
}
