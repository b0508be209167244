package unnamed;

/** The mesh-shading sample decoder's view of a colour space: component count and conversion. */
public interface TileEncoder {
    int getComponentCount();

    SrgbColor toColor(double[] components);
}
