/*
 * Serializes double[] values element by element for a generic primitive-array serializer
 * framework. When decoding, an existing array is wrapped in a DoubleArrayBuilder and each decoded
 * value is appended to it. When encoding, the first i entries are written, each tagged with its
 * index.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer instance = new DoubleArraySerializer(DoubleElementSerializer.INSTANCE);

    @Override // unnamed.PrimitiveArraySerializer
    public final int collectionSize(Object obj) {
        double[] array = (double[]) obj;
        // The getClass() calls throughout serve as null checks: a null argument throws
        // NullPointerException here.
        array.getClass();
        return array.length;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void readElement(ValueReader reader, int i, Object obj) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        builder.getClass();
        // The reader's value is unboxed as a Double, so a non-Double value throws
        // ClassCastException.
        double doubleValue = (Double) reader.readValue();
        // Capacity is ensured before the write because position may already equal the buffer's
        // length.
        PrimitiveArrayBuilder.ensureAdditionalCapacity(builder);
        builder.buffer[builder.position++] = doubleValue;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        array.getClass();
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        // The given array becomes the builder's buffer, and the position starts at its length, so
        // decoded values are appended after the existing ones.
        builder.buffer = array;
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final Object empty() {
        return new double[0];
    }

    @Override // unnamed.PrimitiveArraySerializer
    public final void writeContent(ValueWriter writer, Object obj, int i) {
        double[] array = (double[]) obj;
        array.getClass();
        // Only the first i entries are written, even when the array is longer.
        for (int i2 = 0; i2 < i; i2++) {
            double d = array[i2];
            writer.setIndex(i2, descriptor);
            writer.writeDouble(d);
        }
    }

    public DoubleArraySerializer(ElementSerializer type) {
        super(type);
    }
}
