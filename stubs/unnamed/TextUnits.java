// Stand-in for Compose UI's Color.Unspecified under the name TextUnits (a text colour left to the
// theme).
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static final long unspecified = ColorUtils.UNSPECIFIED;
}
