// Stand-in for kotlinx.serialization's EnumSerializer under the name MathUtils builds: an enum's
// values under its serial name, the elements named after the constants.
package unnamed;

/**
 * An enum serializer that, unlike kotlinx's EnumSerializer, also decodes a constant from its name
 * and returns any other value unchecked.
 */
public final class EnumValuesSerializer implements ValueSerializer {
    public final String serialName;
    public final Enum[] values;
    private final SerialDescriptorBase descriptor;

    public EnumValuesSerializer(String serialName, Enum[] values) {
        this.serialName = serialName;
        this.values = values;
        this.descriptor = new SerialDescriptorBase() {
            @Override
            public String getSerialName() {
                return serialName;
            }

            @Override
            public int getElementsCount() {
                return values.length;
            }

            @Override
            public String elementName(int index) {
                return values[index].name();
            }
        };
    }

    @Override
    public SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ImageDecoder2 encoder, Object value) {
        // Writes the constant itself, where kotlinx's EnumSerializer encodes the constant's index
        // through encodeEnum.
        encoder.writeObject(value);
    }

    /** The decoded constant: given as the constant itself, its index, or its name. */
    @Override
    public Object deserialize(ValueDecoder decoder) {
        decoder.beginValue(descriptor);
        Object value = decoder.decodeValue();
        if (value instanceof Number) {
            int index = ((Number) value).intValue();
            if (index < 0 || index >= values.length) {
                throw new IllegalArgumentException(index + " is not among valid " + serialName + " enum values, values size is " + values.length);
            }
            return values[index];
        }
        if (value instanceof String) {
            for (Enum constant : values) {
                if (constant.name().equals(value)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException(serialName + " does not contain element with name '" + value + "'");
        }
        return value;
    }
}
