// Stand-in for a Kotlin data-class hashCode step on a Boolean: (hash + b.hashCode()) * multiplier.
package unnamed;

public final class BooleanHash {
    private BooleanHash() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
