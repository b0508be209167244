// Stand-in for Coil's Dimension under the short name vg0: one side of a requested size, either a
// pixel count (PixelDimension) or undefined.
package unnamed;

public abstract class vg0 {
    /** Dimension.Undefined. */
    public static final vg0 UNDEFINED = new vg0() {
        @Override
        public String toString() {
            return "Undefined";
        }
    };
}
