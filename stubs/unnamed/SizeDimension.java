// Stand-in for Coil's Dimension: one side of a requested size, either a
// pixel count (PixelDimension) or undefined.
package unnamed;

public abstract class SizeDimension {
    /** Dimension.Undefined. */
    public static final SizeDimension UNDEFINED = new SizeDimension() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
}
