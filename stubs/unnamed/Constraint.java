// Stand-in for Compose UI's Constraints boxed (a value class) under the name Constraint.
package unnamed;

public final class Constraint {
    public final long value;

    public Constraint(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraint && ((Constraint) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
