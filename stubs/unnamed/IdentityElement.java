// Stand-in for the equality of Compose UI's ModifierNodeElements that hold one callback or state: two
// elements are equal when they are of one class and hold the same object.
package unnamed;

public abstract class IdentityElement extends DisappearingItemsBase {
    private final Object identity;

    protected IdentityElement(Object identity) {
        this.identity = identity;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((IdentityElement) other).identity == identity;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(identity);
    }
}
