// Stand-in for Compose's vector PathNode.ArcTo under the name ArcCommand: an elliptical arc to the end point.
package unnamed;

/**
 * Holds the same seven values as Compose's ArcTo, under other field names, which toString prints
 * under the ArcTo label.
 */
public final class ArcCommand extends PathCommand {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float endX;
    public final float endY;

    public ArcCommand(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float endX, float endY) {
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public String toString() {
        return "ArcTo(horizontalRadius=" + horizontalRadius + ", verticalRadius=" + verticalRadius + ", rotation=" + rotation
                + ", largeArc=" + largeArc + ", sweep=" + sweep + ", endX=" + endX + ", endY=" + endY + ")";
    }
}
