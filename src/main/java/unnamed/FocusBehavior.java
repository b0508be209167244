/*
 * Immutable int wrapper with value equality, whose toString labels it AutoClearFocusBehavior.
 */
package unnamed;

public final class FocusBehavior {
    public final int value;

    public FocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusBehavior && value == ((FocusBehavior) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return Utils.surround(value, "AutoClearFocusBehavior(value=", ")");
    }
}
