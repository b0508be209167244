// Stand-in for the default placement that PathFactory uses when the content names none: the
// empty rectangle at the origin (Rect.Zero).
package unnamed;

public final class Placements {
    public static final Placement DEFAULT = new Placement(0.0F, 0.0F, 0.0F, 0.0F);

    private Placements() {
    }
}
