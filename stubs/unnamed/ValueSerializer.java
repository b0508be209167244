// Stand-in for kotlinx.serialization's KSerializer under the name ValueSerializer: its descriptor (under the
// names getDescriptor and descriptor), serialize through the route-argument encoder (ImageDecoder2),
// deserialize from a ValueDecoder.
package unnamed;

public interface ValueSerializer {
    SerialDescriptorBase getDescriptor();

    default SerialDescriptorBase descriptor() {
        return getDescriptor();
    }

    void serialize(ImageDecoder2 encoder, Object value);

    Object deserialize(ValueDecoder decoder);
}
