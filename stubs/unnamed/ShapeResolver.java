// Stand-in for Material3's ShapeKeyTokens.value (the theme's shape for a shape token) under the name
// ShapeResolver: the baseline shapes, extra small 4 dp, medium 12 dp, extra large 28 dp corners,
// full a pill (50 %), each seen as a ShapeSpec.
package unnamed;

import android.graphics.Path;

public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static ShapeSpec resolve(CornerToken token, Composer composer) {
        switch (token) {
            case CornerExtraSmall:
                return new TokenShape(new CornerShape(4.0F));
            case CornerMedium:
                return new TokenShape(new CornerShape(12.0F));
            case CornerExtraLarge:
                return new TokenShape(new CornerShape(28.0F));
            default:
                return new TokenShape(new PercentCornerShape(50));
        }
    }

    /** A Shape seen as a ShapeSpec: its outline is the shape's path. */
    static final class TokenShape implements ShapeSpec {
        final Shape shape;

        TokenShape(Shape shape) {
            this.shape = shape;
        }

        @Override
        public Object createOutline(long size, LayoutDirection layoutDirection, Density density) {
            final Path path = shape.outline(Float.intBitsToFloat((int) (size >>> 32)), Float.intBitsToFloat((int) size), density, layoutDirection);
            return (PathOutline) () -> path;
        }

        @Override
        public Path outline(float width, float height, Density density, LayoutDirection layoutDirection) {
            return shape.outline(width, height, density, layoutDirection);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TokenShape && ((TokenShape) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return shape.hashCode();
        }
    }
}
