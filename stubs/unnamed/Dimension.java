// Stand-in under one name for two library types the code calls Dimension: Compose's MutableIntState
// made with an int (ScaledSize, ValueProducer: getIntValue), and the image loader's size Dimension
// (MathUtils: a FixedDimension holds pixels; any other Dimension is undefined).
package unnamed;

public class Dimension extends IntState {
    public Dimension(int value) {
        super(value);
    }
}
