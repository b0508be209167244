// Stand-in for Compose UI's TransformOrigin(pivotFractionX, pivotFractionY) under the name
// Fractions: the two fractions packed as float bits (x high, y low).
package unnamed;

public final class Fractions {
    private Fractions() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return PackedOffset.pack(pivotFractionX, pivotFractionY);
    }
}
