// Stand-in for the data-class hashCode helpers that kotlinc inlines, under the name HashCodes.
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** (accumulated + hash of value) * multiplier. */
    public static int withBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
