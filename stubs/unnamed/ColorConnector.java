// Stand-in for Compose UI's ColorSpace Connector under the name ColorConnector: converts colours
// from source to destination through the XYZ connection space (render intent as an int).
package unnamed;

public class ColorConnector {
    public final ColorSpaceBase source;
    public final ColorSpaceBase destination;
    public final int renderIntent;

    public ColorConnector(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }
}
