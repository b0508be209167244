// Stand-in for Compose's vector PathNode.RelativeArcTo under the name RelArcCommand: an elliptical arc to the end point.
package unnamed;

/**
 * Unlike Compose's data class, equality is by identity and toString uses other field names than
 * horizontalEllipseRadius, theta and arcStartDx.
 */
public final class RelArcCommand extends PathCommand {
    public final float horizontalRadius;
    public final float verticalRadius;
    public final float rotation;
    public final boolean largeArc;
    public final boolean sweep;
    public final float dxEnd;
    public final float dyEnd;

    public RelArcCommand(float horizontalRadius, float verticalRadius, float rotation, boolean largeArc, boolean sweep, float dxEnd, float dyEnd) {
        super(false, false);
        this.horizontalRadius = horizontalRadius;
        this.verticalRadius = verticalRadius;
        this.rotation = rotation;
        this.largeArc = largeArc;
        this.sweep = sweep;
        this.dxEnd = dxEnd;
        this.dyEnd = dyEnd;
    }

    @Override
    public String toString() {
        return "RelativeArcTo(horizontalRadius=" + horizontalRadius + ", verticalRadius=" + verticalRadius + ", rotation=" + rotation
                + ", largeArc=" + largeArc + ", sweep=" + sweep + ", dxEnd=" + dxEnd + ", dyEnd=" + dyEnd + ")";
    }
}
