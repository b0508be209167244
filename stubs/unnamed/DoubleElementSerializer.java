// Stand-in for kotlinx.serialization's DoubleSerializer under the name DoubleElementSerializer.
package unnamed;

public final class DoubleElementSerializer implements ElementSerializer {
    public static final DoubleElementSerializer INSTANCE = new DoubleElementSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", "DOUBLE");

    private DoubleElementSerializer() {
    }

    @Override
    public SerialDescriptorBase getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ImageDecoder2 encoder, Object value) {
        encoder.writeDouble(((Number) value).doubleValue());
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // Accepts any Number the decoder gives, whereas the library calls decodeDouble.
        return ((Number) decoder.decodeValue()).doubleValue();
    }
}
