/*
 * A marker value whose only state is an Overflow that the constructor always sets to Inherit, so
 * any two instances compare equal.
 */
package unnamed;

public final class InheritMarker {

    public final Overflow inheritance;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InheritMarker) {
                InheritMarker inheritMarker = (InheritMarker) o;
                if (this.inheritance == inheritMarker.inheritance) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public InheritMarker() {
        this.inheritance = Overflow.Inherit;
    }

    @Override
    public final int hashCode() {
        // Mixes constant true flags and a trailing constant 2 with the inheritance hash, so every
        // instance hashes alike, in line with equals.
        int result = HashCombiner.hashBoolean(Boolean.hashCode(true) * 31, 31, true);
        result = HashCombiner.hashBoolean((this.inheritance.hashCode() + result) * 31, 31, true);
        return ((Boolean.hashCode(true) + result) * 31 + 2) * 31;
    }
}
