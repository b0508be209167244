// Stand-in for Compose UI's Rect(center, radius) under the short name j50 (o): the square of
// half-side radius around the packed centre.
package unnamed;

public final class j50 {
    private j50() {
    }

    public static mq2 o(float radius, long center) {
        float x = PackedOffset.getX(center);
        float y = PackedOffset.getY(center);
        return new mq2(x - radius, y - radius, x + radius, y + radius);
    }
}
