// Stand-in for Compose foundation's MarqueeDefaults under the name MarqueeConstants.
package unnamed;

public final class MarqueeConstants {
    private MarqueeConstants() {
    }

    /** MarqueeDefaults.Spacing: a third of the container. */
    public static final SpacingPolicy SPACING = new SpacingPolicy(1.0F / 3.0F);
    /** MarqueeDefaults.Velocity, dp per second. */
    public static final float VELOCITY = 30.0F;
}
