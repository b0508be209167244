/*
 * Serializes an unsigned byte value as one byte under a primitive descriptor named kotlin.UByte.
 * Encoding writes the raw byte, and decoding wraps the decoded Byte back into a UByteValue.
 */
package unnamed;

public final class UByteSerializer implements ValueSerializer {
    public static final UByteSerializer instance = new UByteSerializer();
    public static final PrimitiveDescriptor descriptor = BaseDocumentModel.createDescriptor("kotlin.UByte", ByteKind.INSTANCE);

    @Override
    public final void serialize(ImageDecoder2 encoder, Object value) {
        // The raw signed byte is written unchanged, so unsigned 200 is stored as -56 and comes
        // back with the same bits.
        byte b = ((UByteValue) value).data;
        PrimitiveDescriptor byteDescriptor = descriptor;
        encoder.beginStructure(byteDescriptor);
        encoder.writeByte(b);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        PrimitiveDescriptor byteDescriptor = descriptor;
        decoder.beginValue(byteDescriptor);
        Byte value = (Byte) decoder.decodeValue();
        return new UByteValue(value.byteValue());
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }
}
