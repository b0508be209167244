// Stand-in for Compose UI's ColorPainter: fills the area it is drawn in with one colour (the image
// composables draw it: IconView.render).
package unnamed;

public final class ColorPainter {
    public final long color;

    public ColorPainter(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorPainter && ((ColorPainter) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
