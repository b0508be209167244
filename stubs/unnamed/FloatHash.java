// Stand-in for a Kotlin data-class hashCode step on a Float: (hash + f.hashCode()) * multiplier.
package unnamed;

public final class FloatHash {
    private FloatHash() {
    }

    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
