// Stand-in for kotlinx.serialization's ObjectSerializer: the serializer of a singleton (an object route).
package unnamed;

/** Stand-in for kotlinx.serialization's ObjectSerializer: the serializer of a singleton (an object route). */
public final class EntitySerializer implements KSerializer {
    public final Object instance;
    private final PluginGeneratedSerialDescriptor descriptor;

    public EntitySerializer(String serialName, Object instance) {
        this.instance = instance;
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, null, 0);
    }

    @Override
    public RouteSerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(CompositeEncoder encoder, Object value) {
        // An object has no elements to write.
    }

    @Override
    public Object deserialize(CompositeDecoder decoder) {
        int index = decoder.decodeElementIndex(descriptor);
        if (index != -1) {
            throw new UnknownFieldException(index);
        }
        return instance;
    }
}
