// Stand-in for kotlinx.serialization's BooleanSerializer under the name BooleanValueSerializer.
package unnamed;

public final class BooleanValueSerializer implements ValueSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", "BOOLEAN");

    private BooleanValueSerializer() {
    }

    @Override
    public SerialDescriptorBase getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ImageDecoder2 encoder, Object value) {
        encoder.writeBoolean((Boolean) value);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        // Casts the decoder's generic value, where kotlinx's BooleanSerializer calls
        // decodeBoolean().
        return (Boolean) decoder.decodeValue();
    }
}
