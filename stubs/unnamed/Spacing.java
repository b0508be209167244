// Stand-in for material3's top app bar spacing: the title's least inset from the start, in dp
// (16dp less the bar's 4dp horizontal padding).
package unnamed;

public final class Spacing {
    public static final float titleInset = 12.0F;

    private Spacing() {
    }
}
