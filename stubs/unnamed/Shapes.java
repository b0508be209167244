// Stand-in for Compose foundation's shape factories under the name Shapes.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    /** RoundedCornerShape(radius dp). */
    public static CornerShape roundedCorners(float radius) {
        return new CornerShape(radius);
    }

    /** RoundedCornerShape(size dp) under the name roundedDp. */
    public static CornerShape roundedDp(float radius) {
        return new CornerShape(radius);
    }

    /** RoundedCornerShape(percent): corners rounded by percent of the shorter side. */
    public static PercentCornerShape roundedPercent(int percent) {
        return new PercentCornerShape(percent);
    }

    /** RoundedCornerShape(radius dp), as ReaderUtils2 names it. */
    public static CornerShape rounded(float radius) {
        return new CornerShape(radius);
    }

    /** RectangleShape. */
    public static final RectShape RECTANGLE = RectShape.INSTANCE;

    /** RoundedCornerShape(radius dp), under the name roundedCorner. */
    public static CornerShape roundedCorner(float radius) {
        return roundedCorners(radius);
    }
}
