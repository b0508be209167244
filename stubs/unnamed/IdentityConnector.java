// Stand-in for Compose UI's identity Connector (source and destination the same space) under the
// name IdentityConnector.
package unnamed;

public final class IdentityConnector extends ColorConnector {
    public IdentityConnector(ColorSpaceBase source, ColorSpaceBase destination, int renderIntent) {
        super(source, destination, renderIntent);
    }
}
