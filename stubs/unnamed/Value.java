// Stand-in for a boxed packed value (an IntOffset: x high and y low 32 bits) under the name Value.
package unnamed;

public final class Value {
    public final long packed;

    public Value(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Value && ((Value) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
