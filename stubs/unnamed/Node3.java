// Stand-in for kotlinx.serialization's KSerializer under the name Node3: its descriptor (under the
// names getDescriptor and descriptor), serialize through the route-argument encoder (ImageDecoder2),
// deserialize from a ValueDecoder.
package unnamed;

public interface Node3 {
    SerialDescriptorBase getDescriptor();

    default SerialDescriptorBase descriptor() {
        return getDescriptor();
    }

    void serialize(ImageDecoder2 encoder, Object value);

    Object deserialize(ValueDecoder decoder);
}
