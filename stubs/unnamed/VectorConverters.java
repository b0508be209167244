// Stand-in for Compose animation's Float.VectorConverter under the name VectorConverters.
package unnamed;

public final class VectorConverters {
    public static final VectorConverter floatConverter = new VectorConverter(
            value -> new VectorValue(((Number) value).floatValue()),
            vector -> ((VectorValue) vector).value);

    private VectorConverters() {
    }
}
