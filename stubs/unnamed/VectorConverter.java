// Stand-in for Compose animation's TwoWayConverter under the name VectorConverter: a value to its
// animation vector and back.
package unnamed;

public class VectorConverter extends ValueConverter {
    public final ValueFunction convertToVector;
    public final ValueFunction convertFromVector;

    public VectorConverter(ValueFunction convertToVector, ValueFunction convertFromVector) {
        super(convertToVector);
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
