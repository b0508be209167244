// Stand-in for kotlinx.serialization's LongSerializer.
package unnamed;

/** Stand-in for kotlinx.serialization's LongSerializer. */
public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final RouteSerialDescriptor DESCRIPTOR = new RouteSerialDescriptor() {
        public String getSerialName() { return "kotlin.Long"; }
        public int getElementsCount() { return 0; }
        // Throws IndexOutOfBoundsException here, and getElementIndex gives -3, where kotlinx's
        // primitive descriptor throws IllegalStateException for both.
        public String getElementName(int index) { throw new IndexOutOfBoundsException("kotlin.Long has no elements"); }
        public int getElementIndex(String name) { return -3; }
        public String toString() { return "PrimitiveDescriptor(kotlin.Long)"; }
    };

    @Override
    public RouteSerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(CompositeEncoder encoder, Object value) {
        encoder.encodeLong((Long) value);
    }

    @Override
    public Object deserialize(CompositeDecoder decoder) {
        return decoder.decodeLong();
    }
}
