// Stand-in for kotlinx.serialization's PolymorphicSerializer as a serializer (ValueSerializer): the
// Serializer of a base class (MathUtils.findSerializer's last resort). Its descriptor is
// "kotlinx.serialization.Polymorphic<Base>" with the elements type and value; a value is written
// as its class name and then through its own class's serializer, and read back the same way.
package unnamed;

public class PolymorphicSerializer extends Serializer implements ValueSerializer {
    private final SerialDescriptorBase descriptor;

    public PolymorphicSerializer(TypeRef baseClass) {
        super(baseClass);
        final String name = "kotlinx.serialization.Polymorphic<" + baseClass.getJClass().getSimpleName() + ">";
        this.descriptor = new SerialDescriptorBase() {
            @Override
            public String getSerialName() {
                return name;
            }

            @Override
            public int getElementsCount() {
                return 2;
            }

            @Override
            public String elementName(int index) {
                if (index == 0) {
                    return "type";
                }
                if (index == 1) {
                    return "value";
                }
                throw new IndexOutOfBoundsException("Index " + index + " out of bounds for " + name);
            }
        };
    }

    @Override
    public SerialDescriptorBase getDescriptor() {
        return descriptor;
    }

    private ValueSerializer serializerOf(Class klass) {
        Class base = ((TypeRef) baseClass).getJClass();
        // Subclasses are looked up by reflection on any subclass of the base, not from the
        // subclasses registered in a serializers module as in kotlinx.serialization.
        ValueSerializer serializer = klass != null && base.isAssignableFrom(klass) && klass != base ? MathUtils.findSerializer(TypeRefs.of(klass)) : null;
        if (serializer == null) {
            throw new IllegalArgumentException("Serializer for subclass '" + (klass == null ? null : klass.getSimpleName())
                    + "' is not found in the polymorphic scope of '" + base.getSimpleName() + "'.");
        }
        return serializer;
    }

    @Override
    public void serialize(ImageDecoder2 encoder, Object value) {
        ValueSerializer serializer = serializerOf(value.getClass());
        // The Java class name is written as a bare string, unlike kotlinx.serialization, which
        // writes the subclass serializer's serial name as the type element inside a structure.
        encoder.writeString(value.getClass().getName());
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        String type = (String) decoder.decodeValue();
        Class klass;
        try {
            klass = Class.forName(type, true, ((TypeRef) baseClass).getJClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            klass = null;
        }
        return serializerOf(klass).deserialize(decoder);
    }
}
