// Stand-in for kotlinx.serialization's serializer(type) under the name Serializers: the serializer
// MathUtils.findSerializer finds for the type, or an error when it finds none.
package unnamed;

public final class Serializers {
    private Serializers() {
    }

    public static ValueSerializer serializerFor(TypeRef type) {
        ValueSerializer serializer = MathUtils.findSerializer(type);
        if (serializer == null) {
            throw new IllegalArgumentException("Serializer for class '" + type + "' is not found.\n"
                    + "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.");
        }
        return serializer;
    }
}
