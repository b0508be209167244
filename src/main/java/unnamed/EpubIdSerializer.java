/*
 * Writes and reads the EPUB reader route EpubId as one long element, epubId, through a kotlinx
 * composite encoder and decoder. The descriptor is built once in the static block, and serialize
 * and deserialize both use it.
 */
package unnamed;

/** The serializer of the EPUB reader route EpubId: one Long element, epubId. */
public final class EpubIdSerializer implements GeneratedSerializer {
    public static final EpubIdSerializer INSTANCE = new EpubIdSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is declared with one element; the index addElement gives it, 0, is the
        // index serialize writes and deserialize accepts.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dev.tulis.readbear.routes.Route.EpubReader", INSTANCE, 1);
        desc.addElement("epubId");
        descriptor = desc;
    }

    @Override
    public RouteSerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] b() {
        // The child serializers in element order: the long serializer for element 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public void serialize(CompositeEncoder encoder, Object value) {
        EpubId route = (EpubId) value;
        // epubId is written only when the encoder agrees to encode element 0.
        if (encoder.encodeElement(0, descriptor)) {
            encoder.encodeLong(route.epubId);
        }
    }

    @Override
    public Object deserialize(CompositeDecoder decoder) {
        long epubId = 0;
        int seen = 0;
        while (true) {
            // The decoder gives -1 once the object's elements are exhausted.
            int index = decoder.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Only element 0 exists, so any other index fails.
                throw new UnknownFieldException(index);
            }
            epubId = decoder.decodeLong();
            // Bit 0 records that epubId was read; without it epubId keeps 0, and the constructor
            // gets seen to judge that.
            seen |= 1;
        }
        return new EpubId(epubId, seen);
    }
}
