// Stand-in for Compose text's FontSynthesis under the name EndOffset: one int value (0 none, 1 weight, 2 style, 65535 all).
package unnamed;

public final class EndOffset {
    public final int value;

    public EndOffset(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EndOffset && ((EndOffset) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontSynthesis(" + value + ")";
    }
}
