// Stand-in for Compose text's FontStyle under the name StartOffset: one int value (0 normal, 1 italic).
package unnamed;

public final class StartOffset {
    public final int value;

    public StartOffset(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StartOffset && ((StartOffset) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontStyle(" + value + ")";
    }
}
