// Stand-in for Compose UI's RectangleShape, the default shape of Modifier.background, under the
// name ShapeDefaults.
package unnamed;

public final class ShapeDefaults {
    private ShapeDefaults() {
    }

    public static final ShapeRef backgroundShape = RectShape.INSTANCE;
}
