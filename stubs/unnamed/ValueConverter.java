// Stand-in for Compose animation's TwoWayConverter as vectorize reads it: toVector turns a value
// into its animation vector (VectorConverter is the same converter with both directions).
package unnamed;

public class ValueConverter {
    public final ValueFunction toVector;

    public ValueConverter(ValueFunction toVector) {
        this.toVector = toVector;
    }
}
