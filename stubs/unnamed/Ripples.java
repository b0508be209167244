// Stand-in for Material3's ripple(bounded, radius, color) under the name Ripples: the indication
// a toggle shows (kept as its parameters; these stand-ins draw no ripple).
package unnamed;

public final class Ripples {
    public final float radius;
    public final boolean bounded;
    public final long color;

    private Ripples(float radius, boolean bounded, long color) {
        this.radius = radius;
        this.bounded = bounded;
        this.color = color;
    }

    /** mask marks defaulted arguments: bit 1 bounded (true), bit 4 color (unspecified). */
    public static Ripples ripple(float radius, int mask, long color, boolean bounded) {
        return new Ripples(radius, (mask & 1) != 0 || bounded, (mask & 4) != 0 ? ColorUtils.UNSPECIFIED : color);
    }
}
