// Stand-in for Compose UI's RgbConnector under the name RgbConnector: the one 3x3 matrix taking
// linear source RGB to linear destination RGB (destination's XYZ-to-RGB after source's RGB-to-XYZ,
// both adapted to D50 when their white points differ).
package unnamed;

public final class RgbConnector extends ColorConnector {
    public final float[] transform;

    public RgbConnector(RgbSpace source, RgbSpace destination) {
        super(source, destination, 1);
        if (GraphicsUtils.whitePointsEqual(source.whitePoint, destination.whitePoint)) {
            transform = GraphicsUtils.multiply3x3(GraphicsUtils.inverse3x3(destination.transform), source.transform);
        } else {
            RgbSpace src = (RgbSpace) GraphicsUtils.adaptToWhitePoint(source);
            RgbSpace dst = (RgbSpace) GraphicsUtils.adaptToWhitePoint(destination);
            transform = GraphicsUtils.multiply3x3(GraphicsUtils.inverse3x3(dst.transform), src.transform);
        }
    }
}
