// Stand-in for kotlinx.serialization's PrimitiveArraySerializer under the name ArraySerializerBase:
// the same serializer whose subclasses write to the encoder and read from the decoder directly
// (sizeOf, writeContents, readElement(ValueDecoder, ...)).
package unnamed;

public abstract class ArraySerializerBase extends PrimitiveArraySerializer {
    public ArraySerializerBase(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract int sizeOf(Object array);

    public abstract void writeContents(ImageDecoder2 encoder, Object array, int size);

    public abstract void readElement(ValueDecoder decoder, int index, Object builder);

    @Override
    public final int collectionSize(Object array) {
        return sizeOf(array);
    }

    @Override
    public final void writeContent(ValueWriter writer, Object array, int size) {
        writeContents(writer.encoder, array, size);
    }

    @Override
    public final void readElement(ValueReader reader, int index, Object builder) {
        readElement((ValueDecoder) reader::readValue, index, builder);
    }
}
