// Stand-in for kotlinx.serialization's PrimitiveArraySerializer: serializes a primitive array
// (double[], boolean[], ...) element by element through the element serializer's kind. The
// descriptor is "<element serial name>Array" with one element. Writing begins the structure and
// writes the first collectionSize elements; reading takes the element count first, then appends
// each element to a builder started on an empty array.
package unnamed;

import java.util.Collections;

public abstract class PrimitiveArraySerializer implements ValueSerializer {
    public final ValueSerializer elementSerializer;
    public final ArrayDescriptor descriptor;

    public PrimitiveArraySerializer(ValueSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new ArrayDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(ValueReader reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(ValueWriter writer, Object array, int size);

    @Override
    public SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ImageDecoder2 encoder, Object value) {
        int size = collectionSize(value);
        encoder.beginStructure(descriptor);
        writeContent(new ValueWriter(encoder), value, size);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ValueDecoder structure = decoder.beginValue(descriptor);
        Object builder = toBuilder(empty());
        int size = ((Number) structure.decodeValue()).intValue();
        ValueReader reader = new ValueReader() {
            @Override
            public Object readValue() {
                return structure.decodeValue();
            }
        };
        for (int index = 0; index < size; index++) {
            readElement(reader, index, builder);
        }
        return ((PrimitiveArrayBuilder) builder).build();
    }

    /** PrimitiveArrayDescriptor: a list of one element kind, named after the element's serial name. */
    public static final class ArrayDescriptor extends Descriptor implements SerialDescriptorBase {
        public final SerialDescriptorBase elementDescriptor;

        public ArrayDescriptor(SerialDescriptorBase elementDescriptor) {
            super(elementDescriptor.getSerialName() + "Array", "LIST", 1, Collections.emptyList(), null);
            this.elementDescriptor = elementDescriptor;
        }

        @Override
        public String getSerialName() {
            return serialName;
        }

        @Override
        public int getElementsCount() {
            return 1;
        }

        @Override
        public String elementName(int index) {
            return String.valueOf(index);
        }
    }
}
