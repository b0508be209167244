// Stand-in for kotlinx.serialization's (composite) Decoder as the route serializers call it.
package unnamed;

/** Stand-in for kotlinx.serialization's (composite) Decoder as the route serializers call it. */
public interface CompositeDecoder {
    /** The next element's index, or -1 (DECODE_DONE). */
    int decodeElementIndex(RouteSerialDescriptor desc);

    long decodeLong();
}
