// Stand-in for the builder block of kotlinx.serialization's buildSerialDescriptor under the name
// DescriptorBuilder: owner is the serializer the descriptor is built for.
package unnamed;

public class DescriptorBuilder {
    public final Object owner;

    public DescriptorBuilder(Object owner) {
        this.owner = owner;
    }
}
