// Stand-in for kotlinx.serialization's Decoder under the name ValueDecoder: decodeValue gives the
// next decoded value; beginValue starts reading a value of the given descriptor.
package unnamed;

public interface ValueDecoder {
    Object decodeValue();

    default ValueDecoder beginValue(SerialDescriptorBase descriptor) {
        return this;
    }
}
