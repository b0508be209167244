// Stand-in for material3's tab text-and-icon placement values, in dp: the text baseline's distance
// above the indicator when the text's first and last baselines match (one line) or not (two lines),
// the icon's distance from the first baseline, and the tab's horizontal text padding.
package unnamed;

public final class PairLayoutDefaults {
    public static final float matchedGap = 14.0F;
    public static final float unmatchedGap = 6.0F;
    public static final float verticalGap = 20.0F;
    public static final float singleOffset = 16.0F;

    private PairLayoutDefaults() {
    }
}
