/*
 * Serializes boolean arrays through ArraySerializerBase. Encoding writes the first size elements
 * of an array one at a time. Decoding goes through a BooleanArrayBuilder: toBuilder seeds it from
 * an existing array, and readElement appends each decoded value at the builder's position.
 */
package unnamed;

public final class BooleanArraySerializer extends ArraySerializerBase {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanValueSerializer.INSTANCE);

    public BooleanArraySerializer(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final int sizeOf(Object obj) {
        boolean[] values = (boolean[]) obj;
        values.getClass();
        return values.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] values = (boolean[]) obj;
        values.getClass();
        BooleanArrayBuilder builder = new BooleanArrayBuilder();
        // The builder is given the array itself as its buffer, with position at its end, so later
        // appends continue after the existing values.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContents(ImageDecoder2 encoder, Object obj, int size) {
        boolean[] values = (boolean[]) obj;
        values.getClass();
        for (int index = 0; index < size; index++) {
            boolean value = values[index];
            // Each element is tagged with its index against the serializer's descriptor before its
            // value is written.
            encoder.setElementIndex(index, descriptor);
            encoder.writeBoolean(value);
        }
    }

    @Override
    public final void readElement(ValueDecoder decoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        builder.getClass();
        boolean value = ((Boolean) decoder.decodeValue()).booleanValue();
        // Space is ensured before buffer is read into a local, so the write at position goes into
        // whatever buffer the builder holds after that call.
        ArrayBuilderBase.ensureSpace(builder);
        boolean[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = value;
    }
}
