// Stand-in for Compose's vector defaults (DefaultFillType) under the name PathDefaults.
package unnamed;

public final class PathDefaults {
    private PathDefaults() {
    }

    public static final int defaultFillType = VectorDefaults.defaultFillType;
}
