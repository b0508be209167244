/*
 * Produces a GenericOutline around the held PathHolder, ignoring the size, layout direction and
 * density it is given.
 */
package unnamed;

public final class ShapeFactory implements ShapeSpec {
    public final PathHolder owner;

    public ShapeFactory(PathHolder owner) {
        this.owner = owner;
    }

    @Override
    public final ReaderUtils2 createOutline(long j, LayoutDirection layoutDirection, Density density) {
        return new GenericOutline(this.owner);
    }
}
