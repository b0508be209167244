// Stand-in for kotlin.Triple (untyped, as the code names it): three values, first, second and third.
package unnamed;

public class Triple implements java.io.Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triple)) return false;
        Triple t = (Triple) o;
        return java.util.Objects.equals(first, t.first) && java.util.Objects.equals(second, t.second)
            && java.util.Objects.equals(third, t.third);
    }

    @Override
    public int hashCode() {
        // The hash differs from kotlin.Triple's, which starts from first's hash, not
        // Objects.hash's seed of one.
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
