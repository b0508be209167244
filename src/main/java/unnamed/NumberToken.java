package unnamed;

/** A decimal number read backward from the bytes, and the index of its first digit. */
public final class NumberToken {
    public final long value;
    public final int start;

    public NumberToken(long value, int start) {
        this.value = value;
        this.start = start;
    }

    @Override
    public String toString() {
        return "NumberToken(value=" + this.value + ", start=" + this.start + ")";
    }
}
