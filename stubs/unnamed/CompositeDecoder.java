// Stand-in for kotlinx.serialization's (composite) Decoder as the route serializers call it.
package unnamed;

/** Stand-in for kotlinx.serialization's (composite) Decoder as the route serializers call it. */
public interface CompositeDecoder {
    /** decodeElementIndex: the next element's index, or -1 (DECODE_DONE). */
    int a(RouteSerialDescriptor desc);

    /** decodeLong */
    long c();
}
